/*
 * Drives the screen for cancelling or declining a showing, removing an itinerary stop, or
 * cancelling a whole itinerary. The init block reads navigation arguments from SavedStateHandle,
 * builds the first State and may emit a ChangeLabel effect. Later, the UI sends Actions through
 * handleAction, and performAction either updates State or calls ShowingCancelUseCase. Results come
 * back as one-shot Effects such as navigation or a toast, while the notes text and the selected
 * reason stay in the shared StateFlow.
 */
package com.zenribex.showings.itinerary.cancel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenribex.R
import com.zenribex.ads.gmb.model.HsProPlusCampaignType
import com.zenribex.analytics.HsPromoParameters
import com.zenribex.network.core.ApiResult
import com.zenribex.showings.analytics.ShowingsSourceType
import com.zenribex.showings.backend.models.reservations.ReservationRelationshipKind
import com.zenribex.showings.common.BuyerCancelReason
import com.zenribex.showings.common.CancelReason
import com.zenribex.showings.common.DeclineReason
import com.zenribex.showings.common.RescindReason
import com.zenribex.showings.common.SellerCancelReason
import com.zenribex.showings.itinerary.CancelType
import com.zenribex.showings.itinerary.models.ShowingItinerary
import com.zenribex.showings.itinerary.models.ShowingItineraryItem
import com.zenribex.showings.listings.reporting.models.UpcomingShowingReservationDetails
import com.zenribex.snap.api.model.PropertyAddressItemDelegate
import com.zenribex.util.UtmMedium
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.joda.time.DateTime

/**
 * The UTM medium is injected and sent only in the promo parameters of a showing cancel or decline
 * request.
 */
class ShowingCancelViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val useCase: ShowingCancelUseCase,
    @UtmMedium private val utmMedium: String,
) : ViewModel() {

    /**
     * Each argument below is optional and read once at construction. A missing key leaves the
     * property null, except where a default follows.
     */
    private val reservationId: UUID? = savedStateHandle["selected_reservation_id"]
    private val reservationStartDateTime: DateTime? = savedStateHandle["selected_reservation_start"]
    private val listing: PropertyAddressItemDelegate? = savedStateHandle["selected_listing"]
    private val selectedItineraryItem: ShowingItineraryItem? = savedStateHandle["selected_showing"]
    /**
     * Unless the caller passes this flag as true, the screen starts in cancel mode, not decline
     * mode.
     */
    private val isDeclineFlow: Boolean = savedStateHandle["is_decline"] ?: false
    private val itinerary: ShowingItinerary? = savedStateHandle["selected_itinerary"]
    private val cancelType: CancelType = savedStateHandle["cancel_type"] ?: CancelType.CancelShowing
    private val source: ShowingsSourceType? = savedStateHandle["source"]

    private val _state = MutableStateFlow(State())

    val state: StateFlow<State> = _state

    /**
     * Each effect is consumed once by a single collector of receiveAsFlow. send suspends until the
     * effect is received, so effects are not replayed after configuration changes the way state
     * is.
     */
    private val _effect = Channel<Effect>()

    val effect: Flow<Effect> = _effect.receiveAsFlow()

    init {
        // Reservations need a backend lookup to learn whether the user hosts the showing, so their
        // state is filled in asynchronously. The synchronous steps below may therefore run before
        // this block finishes.
        if (selectedItineraryItem is com.zenribex.showings.itinerary.models.ShowingItineraryItem.Reservation) {
            viewModelScope.launch {
                val reservationDetails = useCase.getReservationDetailModel(selectedItineraryItem.showingId)
                // Without reservation details the user is treated as the hosting agent
                val isListingAgent = reservationDetails == null ||
                    reservationDetails.relationship == ReservationRelationshipKind.Hosting
                // The reservation must have at least one listing, because first() throws on an
                // empty list.
                val selectedListing = selectedItineraryItem.listings.first()

                // The copy is taken from the state current when the lookup returns, so fields set
                // by the later init steps are kept unless this copy overwrites them.
                _state.value = state.value.copy(
                    showUnitAddress = selectedListing.fullStreetAddress,
                    showCityStateZip = selectedListing.cityStateZip,
                    showingStartTime = selectedItineraryItem.showingDateTime,
                    itineraryItemId = selectedItineraryItem.showingId,
                    optionsList = if (isDeclineFlow) {
                        DeclineReason.values().toList()
                    } else {
                        if (isListingAgent) {
                            SellerCancelReason.values().toList()
                        } else {
                            BuyerCancelReason.values().toList()
                        }
                    },
                    isListingAgent = isListingAgent,
                    selectedReason = if (isDeclineFlow) {
                        DeclineReason.TimeUnavailable
                    } else {
                        if (isListingAgent) {
                            SellerCancelReason.ShowingNoLongerAccepting
                        } else {
                            BuyerCancelReason.NoLongerInterested
                        }
                    }
                )
            }
        } else if (selectedItineraryItem is com.zenribex.showings.itinerary.models.ShowingItineraryItem.Stop) {
            _state.value = state.value.copy(
                isWaypoint = true,
                itineraryItemId = selectedItineraryItem.guid,
                selectedReason = CancelReason.Other,
                cancelType = CancelType.CancelWaypoint
            )
            viewModelScope.launch {
                _effect.send(Effect.ChangeLabel(CancelType.CancelWaypoint))
            }
        } else if (selectedItineraryItem is ShowingItineraryItem.Listing) {
            _state.value = state.value.copy(
                showUnitAddress = selectedItineraryItem.listing.fullStreetAddress,
                showCityStateZip = selectedItineraryItem.listing.cityStateZip,
                itineraryItemId = selectedItineraryItem.guid
            )
        }

        // Decline mode overrides the option list and reason chosen above for any item type.
        if (isDeclineFlow) {
            _state.value = state.value.copy(
                isDecline = isDeclineFlow,
                optionsList = DeclineReason.values().toList(),
                selectedReason = DeclineReason.TimeUnavailable,
                cancelType = CancelType.DeclineShowing
            )
            viewModelScope.launch {
                _effect.send(Effect.ChangeLabel(CancelType.DeclineShowing))
            }
        } else if (!_state.value.isWaypoint) {
            _state.value = state.value.copy(
                selectedReason = if (_state.value.isListingAgent) CancelReason.ShowingNoLongerAccepting else CancelReason.NoLongerInterested
            )
        }
        // These explicit arguments are applied after the item-derived values, so they win over the
        // synchronous defaults above.
        listing?.let {
            _state.value = state.value.copy(
                showUnitAddress = it.fullStreetAddress,
                showCityStateZip = it.cityStateZip
            )
        }

        if (reservationStartDateTime != null) {
            _state.value = state.value.copy(showingStartTime = reservationStartDateTime)
        }

        reservationId?.let {
            _state.value = state.value.copy(itineraryItemId = it)
        }

        // Itinerary cancel mode only adds its flags and detail on top of whatever the earlier
        // steps set.
        if (cancelType == CancelType.CancelItinerary) {
            _state.value = state.value.copy(
                isCancelItinerary = true,
                itineraryDetail = itinerary,
                cancelType = CancelType.CancelItinerary
            )
            viewModelScope.launch {
                _effect.send(Effect.ChangeLabel(CancelType.CancelItinerary))
            }
        }
    }
    /**
     * Each action runs in its own coroutine, with the state snapshot taken at launch as the
     * receiver of performAction.
     */
    fun handleAction(action: Action) {
        viewModelScope.launch {
            state.value.performAction(action)
        }
    }

    /**
     * Bare copy calls here copy the snapshot passed in, not necessarily the latest state.
     */
    private fun State.performAction(action: Action) {
        when (action) {
            is Action.SelectCancellationReason -> {
                _state.value = copy(selectedReason = action.type)
            }
            is Action.SelectDeclineReason -> {
                _state.value = copy(selectedReason = action.type)
            }
            is Action.CancelItinerary -> {
                // With no itinerary argument, this action does nothing.
                itinerary?.let {
                    viewModelScope.launch {
                        val response = useCase.cancelItinerary(
                            itineraryId = itinerary.guid,
                            selectedReason = _state.value.selectedReason,
                            notes = _state.value.notes
                        )
                        // A false result from the use case shows the generic error and keeps the
                        // user on the screen.
                        if (response) {
                            _effect.send(Effect.NavigateBack)
                        } else {
                            _effect.send(Effect.ShowToast(R.string.errorGeneric))
                        }
                    }
                }
            }
            is Action.UpdateNotes -> {
                // Notes are limited to 2500 characters
                if (action.notes.length <= 2500) {
                    _state.value = copy(notes = action.notes, characterCount = action.notes.length, countExceeded = false)
                } else {
                    _state.value = state.value.copy(countExceeded = true)
                }
            }
            Action.PressBack -> viewModelScope.launch {
                _effect.send(Effect.NavigateBack)
            }
            Action.CancelShowing -> viewModelScope.launch {
                // Stops are removed from the itinerary instead of being cancelled. This only
                // happens when an itinerary argument exists, and a null updated itinerary is
                // treated as a failure.
                if (selectedItineraryItem is ShowingItineraryItem.Stop) {
                    itinerary?.let {
                        val updatedItinerary = useCase.removeItineraryItem(itinerary.guid, _state.value.itineraryItemId)
                        updatedItinerary?.let {
                            _effect.send(Effect.NavigateToItineraryDetails(it, true))
                        } ?: _effect.send(Effect.ShowToast(R.string.errorGeneric))
                    }

                } else {
                    // The same call handles cancel and decline, chosen by isDeclineFlow. It sends
                    // the current reason, the notes and promo parameters that carry the analytics
                    // source.
                    val isRescinded = useCase.cancelDenyItineraryItem(
                        _state.value.itineraryItemId,
                        _state.value.selectedReason,
                        _state.value.notes,
                        isDeclineFlow,
                        HsPromoParameters(
                            campaignType = HsProPlusCampaignType.Showings,
                            sourceType = source,
                            medium = utmMedium
                        )
                    )
                    // Any ApiResult other than Success shows the generic error.
                    when (isRescinded) {
                        is ApiResult.Success -> {
                            // Without an itinerary, the caller gets the returned reservation
                            // details. With one, navigation uses the itinerary from saved state,
                            // not a refreshed copy.
                            if (itinerary == null) {
                                _effect.send(Effect.ShowingCancelled(isRescinded.data))
                            } else {
                                _effect.send(Effect.NavigateToItineraryDetails(itinerary, true))
                            }
                        }
                        else -> { _effect.send(Effect.ShowToast(R.string.errorGeneric)) }
                    }
                }
            }

        }
    }

    /**
     * The defaults act as placeholders until init fills them. itineraryItemId is a random UUID and
     * showingStartTime is the construction time. With the defaults, isDecline is false, so
     * selectedReason starts as DeclineReason.NoLongerAcceptingOffers.
     */
    data class State(
        val notes: String = "",
        val showUnitAddress: String = "",
        val showCityStateZip: String = "",
        val showingStartTime: DateTime = DateTime(),
        val isWaypoint: Boolean = false,
        val itineraryItemId: UUID = UUID.randomUUID(),
        val isDecline: Boolean = false,
        val characterCount: Int = notes.length,
        val countExceeded: Boolean = false,
        val optionsList: List<RescindReason> = CancelReason.values().toList(),
        val isListingAgent: Boolean = false,
        val selectedReason: RescindReason = if (isDecline) CancelReason.NoLongerInterested else DeclineReason.NoLongerAcceptingOffers,
        val isCancelItinerary: Boolean = false,
        val itineraryDetail: ShowingItinerary? = null,
        val cancelType: CancelType = CancelType.CancelShowing
    )

    /**
     * These are the user intents the screen sends to handleAction.
     */
    sealed class Action {
        data class SelectCancellationReason(val type: RescindReason): Action()

        data class UpdateNotes(val notes: String): Action()

        /**
         * PressBack only emits NavigateBack and does not change state.
         */
        object PressBack: Action()

        /**
         * This one action covers stop removal, showing cancel and showing decline, depending on
         * the selected item and the decline flag.
         */
        object CancelShowing: Action()

        data class SelectDeclineReason(val type: DeclineReason) : Action()

        object CancelItinerary : Action()

    }

    /**
     * These are one-shot results for the UI to act on, delivered through the effect channel.
     */
    sealed class Effect {

        object NavigateBack: Effect()
        /**
         * This carries the data of a successful cancel or decline when no itinerary was passed in.
         */
        data class ShowingCancelled(val cancelledShowing: UpcomingShowingReservationDetails? = null): Effect()
        /**
         * isCancelled is always true where this effect is sent.
         */
        data class NavigateToItineraryDetails(val selectedItinerary: ShowingItinerary, val isCancelled: Boolean) : Effect()

        /**
         * Sent from init so the screen can switch its wording for waypoint, decline or itinerary
         * cancel modes.
         */
        data class ChangeLabel(val cancelType: CancelType): Effect()

        /**
         * messageId is a string resource ID, always the generic error here.
         */
        data class ShowToast(val messageId: Int): Effect()

    }


}
