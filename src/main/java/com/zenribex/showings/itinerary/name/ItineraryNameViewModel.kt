/*
 * Drives the screen that names a new showing itinerary or adds an appointment to an existing one.
 * The appointment and its options come from the saved-state arguments, and init fills in a default
 * name and day. It also loads upcoming itineraries on the appointment's day that the user could
 * pick instead. User input arrives through performAction, which updates State or starts a backend
 * call through the use case. A successful call sends one NavigateSuccess effect, whose flag tells
 * whether the itinerary was new.
 */
package com.zenribex.showings.itinerary.name

import android.content.Context
import android.content.res.Resources
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenribex.ads.gmb.model.HsProPlusCampaignType
import com.zenribex.analytics.HsPromoParameters
import com.zenribex.common.models.Day
import com.zenribex.common.models.toDay
import com.zenribex.common.models.today
import com.zenribex.core.HasMoreList
import com.zenribex.core.activity.Lce
import com.zenribex.core.api.UrlBuilder
import com.zenribex.placard.SimplePlacardViewState
import com.zenribex.shared_res.R
import com.zenribex.showings.analytics.ShowingsSourceType
import com.zenribex.showings.backend.service.ListItinerariesRequestState
import com.zenribex.showings.itinerary.models.BookingType
import com.zenribex.showings.itinerary.models.ReschedulingItineraryItem
import com.zenribex.showings.itinerary.models.ShowingItinerary
import com.zenribex.showings.itinerary.models.ShowingItineraryItem
import com.zenribex.showings.listings.settings.toSimplePlacardViewState
import com.zenribex.showings.mapping.showingDateTime
import com.squareup.picasso.Picasso
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class ItineraryNameViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val picasso: Picasso,
    private val context: Context,
    private val urlBuilder: UrlBuilder,
    private val useCase: ItineraryNameUseCase
) : ViewModel() {

    private val resources = context.resources

    /**
     * Throws IllegalArgumentException when the argument is missing, so the screen cannot open
     * without an appointment.
     */
    private val item = requireNotNull(
        savedStateHandle.get<ShowingItineraryItem>("selected_appointment")
    )

    private val selectedItinerary: ShowingItinerary? =
        savedStateHandle.get("selected_itinerary")

    private val itineraryToReschedule: ReschedulingItineraryItem? =
        savedStateHandle.get("reschedule_itinerary")

    /**
     * Falls back to MyItineraries when no source was passed; it is only used to tag promo
     * parameters on backend calls.
     */
    private val source: ShowingsSourceType =
        savedStateHandle.get("promo_source") ?: ShowingsSourceType.MyItineraries

    /**
     * Also required; it is copied into every NavigateSuccess effect.
     */
    private val bookingType: BookingType = requireNotNull(
        savedStateHandle.get("booking_type")
    )

    private val _state = MutableStateFlow(State())
    /**
     * Exposes the same flow as a read-only StateFlow so only this class can write state.
     */
    val state get() = _state as StateFlow<State>

    /**
     * A default Channel has no buffer, so send suspends until the UI collects, and receiveAsFlow
     * hands each effect to a single collector only once.
     */
    private val _effects = Channel<Effect>()
    val effects = _effects.receiveAsFlow()

    init {
        // Each kind of appointment derives its own default name and day; a name on
        // selectedItinerary always wins over the derived one.
        when (item) {
            is ShowingItineraryItem.Listing -> {
                viewModelScope.launch {
                    _state.value = state.value.copy(
                        appointmentIsListing = true,
                        listingHeader = Lce.Content(
                            item.listing.toSimplePlacardViewState(
                                context,
                                picasso,
                                urlBuilder,
                            ),
                        ),
                        // Default name is the street address without its leading house number
                        itineraryName = selectedItinerary?.name
                            ?: item.listing.fullStreetAddress.replaceRange(
                                0..item.listing.fullStreetAddress.indexOf(" "),
                                ""
                            ),
                        itineraryDay = item.itineraryDay ?: item.showingDateTime?.toDay() ?: state.value.itineraryDay,
                        isNextButtonEnabled = true
                    )
                }
            }
            is ShowingItineraryItem.Reservation -> {
                // first() throws if the reservation has no listings; only the first listing
                // supplies the header and the default name.
                val listing = item.listings.first()
                viewModelScope.launch {
                    _state.value = state.value.copy(
                        appointmentIsListing = true,
                        listingHeader = Lce.Content(
                            listing.toSimplePlacardViewState(
                                context,
                                picasso,
                                urlBuilder,
                            ),
                        ),
                        // Default name is the street address without its leading house number
                        itineraryName = selectedItinerary?.name
                            ?: listing.fullStreetAddress.replaceRange(
                                0..listing.fullStreetAddress.indexOf(" "),
                                ""
                            ),
                        itineraryDay = item.showingDateTime.toDay(),
                        isNextButtonEnabled = true,
                        bookingType = bookingType
                    )
                }
            }
            is ShowingItineraryItem.Stop -> {
                // Stops have no listing header, so listingHeader stays Loading and
                // appointmentIsListing stays false.
                val itineraryDate = item.showingDateTime
                val itineraryName =
                    if (item.address.streetAddress.isEmpty()) {
                        resources.getString(
                            R.string.itinerary_stop_name_template,
                            itineraryDate?.monthOfYear,
                            itineraryDate?.dayOfMonth
                        )
                    } else {
                        // Keeps the part before the first comma, then drops digits and
                        // punctuation: "12 Oak Ave, Apt 3" becomes " Oak Ave", keeping the leading
                        // space.
                        item.address.streetAddress.trim().split(",")[0].filter { it.isLetter() || it.isWhitespace() }
                    }
                // Unlike the other branches this update runs synchronously inside init, without
                // launching a coroutine.
                _state.value = state.value.copy(
                    itineraryName = selectedItinerary?.name ?: itineraryName,
                    itineraryDay = itineraryDate?.toDay() ?: state.value.itineraryDay,
                    isNextButtonEnabled = true
                )
            }
        }

        viewModelScope.launch {
            // Runs alongside the launches above, so existingItineraries may arrive before or after
            // the name and header.
            var existingItineraryDates = useCase.getItineraries(
                null,
                ListItinerariesRequestState.Upcoming,
                20
            )

            // Only offer itineraries on the same day as the appointment
            val itineraryDay = item.showingDateTime?.toDay()
                ?: (item as? ShowingItineraryItem.Listing)?.itineraryDay
            // Without a showing date or a listing itinerary day, no day filter is applied and
            // every fetched itinerary is offered.
            itineraryDay?.let {
                // hasMore and lastCursor are copied from the unfiltered result, so they describe
                // the fetched page rather than the filtered list.
                existingItineraryDates = HasMoreList(
                    existingItineraryDates.filter { itinerary -> itinerary.day == it },
                    existingItineraryDates.hasMore,
                    existingItineraryDates.lastCursor
                )
            }

            // Drops the itinerary already chosen, so it is not offered twice.
            selectedItinerary?.let {
                existingItineraryDates = HasMoreList(
                    existingItineraryDates.filter { itinerary -> itinerary.guid != it.guid },
                    existingItineraryDates.hasMore,
                    existingItineraryDates.lastCursor
                )
            }

            _state.value = state.value.copy(existingItineraries = existingItineraryDates)
        }
    }

    /**
     * Single entry point for UI events; each action either edits State directly or starts a
     * coroutine.
     */
    fun performAction(action: Action) {
        when (action) {
            is Action.UpdateItineraryName ->
                _state.value = state.value.copy(
                    itineraryName = action.newName,
                    isNextButtonEnabled = action.isValid
                )
            is Action.AddToItinerary ->
                addItemToItinerary(action.itineraryId)
            is Action.PressNext -> {
                // Precedence: an already selected itinerary gets the item, else a reschedule first
                // cancels or removes the old booking, else a new itinerary is created.
                viewModelScope.launch {
                    selectedItinerary?.let {
                        addItemToItinerary(it.guid)
                    } ?: itineraryToReschedule?.let {
                        // When the old item is not to be removed, the reservation is cancelled by
                        // item id and removedItinerary is set to null.
                        val removedItinerary = if (!it.removeItineraryItem) {
                            useCase.cancelReservation(
                                it.itineraryItemId,
                                HsPromoParameters(resources)
                                    .campaignType(HsProPlusCampaignType.Showings)
                                    .sourceType(source)
                            )
                            null
                        } else {
                            removeItineraryItem()
                        }
                        // A new itinerary is created whether or not the removal returned an
                        // itinerary.
                        removedItinerary?.let {
                            createItinerary()
                        } ?: kotlin.run {
                            createItinerary()
                        }
                    } ?: kotlin.run {
                        createItinerary()
                    }
                }

            }
        }
    }

    /**
     * Returns null when there is nothing to reschedule or the reschedule item has no itinerary id;
     * otherwise it returns whatever the use case returns.
     */
    private suspend fun removeItineraryItem(): ShowingItinerary? {
        itineraryToReschedule?.let {
            return it.itineraryId?.let { guid ->
                useCase.removeItineraryItem(
                    guid,
                    it.itineraryItemId
                )
            }
        }
        return null
    }

    /**
     * Starts its own coroutine, so when called from PressNext the work is nested one launch
     * deeper.
     */
    private fun addItemToItinerary(guid: UUID) {
        viewModelScope.launch {
            val promoParameters = HsPromoParameters(resources)
                .campaignType(HsProPlusCampaignType.Showings)
                .sourceType(source)
            val result =
                useCase.addItemtoItinerary(guid, item, promoParameters)
            when (result) {
                is Lce.Loading ->
                    _state.value = state.value.copy(showProgressIndicator = true)
                is Lce.Content ->
                    result.data.copy(items = listOf(*result.data.items.toTypedArray(), item)).let {
                        _state.value = state.value.copy(showProgressIndicator = false)
                        _effects.send(
                            Effect.NavigateSuccess(
                                it,
                                item,
                                false,
                                bookingType
                            )
                        )
                    }
                is Lce.Error -> {
                    // On error only the progress indicator is cleared; no effect is sent and the
                    // user stays on this screen.
                    Timber.d(result.error)
                    _state.value = state.value.copy(
                        showProgressIndicator = false
                    )
                }
            }
        }
    }

    private fun createItinerary() {
        viewModelScope.launch {
            // Progress is shown before the request; every result branch then sets the flag again.
            _state.value = state.value.copy(showProgressIndicator = true)

            // The name and day come from the current State, so edits made through
            // UpdateItineraryName are used; the new itinerary starts with only this appointment.
            val itinerary = ShowingItinerary(
                UUID.randomUUID(),
                state.value.itineraryName,
                state.value.itineraryDay,
                null,
                listOf(item),
                null,
                null,
                null,
            )

            val promoParameters = HsPromoParameters(resources)
                .campaignType(HsProPlusCampaignType.Showings)
                .sourceType(source)

            // Content appends the appointment to the returned items and sends NavigateSuccess;
            // Error only logs the failure and hides progress.
            when (val result = useCase.createItinerary(itinerary, promoParameters)) {
                is Lce.Loading ->
                    _state.value = state.value.copy(showProgressIndicator = true)
                is Lce.Content ->
                    result.data.copy(items = listOf(*result.data.items.toTypedArray(), item)).let {
                        _state.value = state.value.copy(showProgressIndicator = false)
                        _effects.send(
                            Effect.NavigateSuccess(
                                it,
                                item,
                                true,
                                bookingType
                            )
                        )
                    }
                is Lce.Error -> {
                    Timber.d(result.error)
                    _state.value = state.value.copy(showProgressIndicator = false)
                }
            }
        }
    }

    /**
     * Defaults hold until init runs: Next is disabled, the day is today and the header is Loading.
     */
    data class State(
        val appointmentIsListing: Boolean = false,
        val listingHeader: Lce<SimplePlacardViewState>? = Lce.Loading,
        val existingItineraries: List<ShowingItinerary> = emptyList(),
        val itineraryName: String = "",
        val itineraryDay: Day = today(),
        val showProgressIndicator: Boolean = false,
        val isNextButtonEnabled: Boolean = false,
        val bookingType: BookingType? = BookingType.Regular
    )

    /**
     * Events the UI sends into performAction.
     */
    sealed class Action {
        data class UpdateItineraryName(val newName: String, val isValid: Boolean) : Action()
        data class AddToItinerary(val itineraryId: UUID) : Action()
        object PressNext : Action()
    }

    /**
     * One-time events delivered through effects; NavigateSuccess carries the updated itinerary and
     * the appointment for the next screen.
     */
    sealed class Effect {
        data class NavigateSuccess(
            val itinerary: ShowingItinerary,
            val itineraryItem: ShowingItineraryItem,
            val isNewItinerary: Boolean,
            val bookingType: BookingType
        ) : Effect()
    }
}
