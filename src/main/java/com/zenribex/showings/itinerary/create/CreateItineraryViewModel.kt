/*
 * Drives the create-itinerary screen: the UI sends Action values to performAction, and reduce
 * turns each one into either a new immutable State on a StateFlow or a one-shot Effect on a
 * channel. On creation it reads the chosen itinerary and source from saved state and loads the
 * user's favorite and recently viewed properties into state. Picking a listing checks showing
 * availability through the use case, then leads to unit selection, scheduling or an unavailable
 * notice. Building a stop packages the entered address and stop type into a new waypoint for
 * scheduling. A blocking spinner flag gates input while the availability lookup runs.
 */
package com.zenribex.showings.itinerary.create

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenribex.backendmodels.showings.WellKnownShowingService
import com.zenribex.profile.frontend.views.PropertyItem
import com.zenribex.showings.analytics.ShowingsSourceType
import com.zenribex.showings.common.BookingStatus
import com.zenribex.showings.itinerary.models.ShowingInfo
import com.zenribex.showings.itinerary.models.ShowingItinerary
import com.zenribex.showings.itinerary.models.ShowingItineraryItem
import com.zenribex.showings.itinerary.models.ShowingSimpleAddress
import com.zenribex.showings.itinerary.models.StopType
import com.zenribex.snap.api.model.PropertyAddressItemDelegate
import com.zenribex.user.UserManager
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.joda.time.DateTime

class CreateItineraryViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle, private val userManager: UserManager,
    private val createItineraryUseCase: CreateItineraryUseCase
) : ViewModel() {

    /**
     * Single source of UI state; every reducer branch replaces it with a copy instead of mutating
     * fields.
     */
    private val _state = MutableStateFlow(State())

    /**
     * Default rendezvous channel: send suspends until the screen collects the effect, so
     * navigation events are not replayed to later collectors.
     */
    private val _effects = Channel<Effect>()

    /**
     * Itinerary the new item belongs to, read once from navigation arguments and null when none
     * was passed; it is forwarded unchanged in every navigation effect.
     */
    private val selectedItinerary: ShowingItinerary? =
        savedStateHandle["selected_itinerary"]

    /**
     * Analytics source forwarded with navigation effects; falls back to MyItineraries when the key
     * is absent.
     */
    private val source: ShowingsSourceType =
        savedStateHandle["promo_source"] ?: ShowingsSourceType.MyItineraries

    init {
        // Runs once per ViewModel; the two lists are fetched one after the other in the same
        // coroutine and written in a single state copy, so the screen sees both lists arrive
        // together.
        viewModelScope.launch {
            _state.value = _state.value.run {
                copy(
                    favoriteList = createItineraryUseCase.getListFavorites(userManager.myUserId()),
                    recentlyViewedList = createItineraryUseCase.getListRecentlyViewed(userManager.myUserId())
                )
            }
        }
    }

    val state: StateFlow<State>
        get() = _state

    /**
     * receiveAsFlow hands each effect to exactly one collector; with several collectors the
     * effects would be split between them, not duplicated.
     */
    val effects: Flow<Effect>
        get() = _effects.receiveAsFlow()

    /**
     * Entry point for all UI events; each accepted action is reduced in its own coroutine, so a
     * slow ClickListing lookup does not hold up a later back press.
     */
    fun performAction(action: Action) {
        // While the blocking spinner is up, every action except BackPressed is dropped, e.g. a
        // second listing tap during the availability lookup does nothing.
        if (action !is Action.BackPressed && _state.value.shouldShowBlockingLoadingSpinner) return
        viewModelScope.launch {
            // The state snapshot is taken when the coroutine starts; branches that copy from
            // currentState build on that snapshot, while the others reread _state.value.
            reduce(action = action, currentState = _state.value)
        }
    }

    /**
     * Maps one action to a state change or an effect; it suspends only when sending an effect or
     * fetching availability.
     */
    suspend fun reduce(action: Action, currentState: State) {
        when (action) {
            Action.CreateStop -> {
                // Built from the address and stop type currently held in state, not from anything
                // carried by the action.
                val effect = createNavigationEffectForWaypoint()
                _effects.send(effect)
            }
            Action.ClickAddAListing -> {
                _state.value = currentState.copy(isAddingListing = true)
            }
            Action.ClickAddAStop -> {
                _state.value = currentState.copy(isAddingListing = false)
            }
            is Action.UpdateAddress -> {
                _state.value = _state.value.copy(address = action.updatedAddress)
            }
            Action.BackPressed -> {
                // Back unwinds one layer at a time: search mode first, then the unavailable
                // notice, and only then leaves the screen. With both flags set, the first press
                // clears only search mode.
                if (_state.value.isSearchForProperty) {
                    _state.value = _state.value.copy(isSearchForProperty = false)
                } else if (_state.value.showingsUnavailable) {
                    _state.value = currentState.copy(showingsUnavailable = false)
                } else {
                    _effects.send(Effect.NavigateBack)
                }
            }
            Action.LaunchAddressPicker -> {
                _effects.send(Effect.OpenAddressSearch)
            }
            is Action.SearchHasFocus -> {
                // Both gaining and losing focus clear the search term, so each search session
                // starts empty.
                _state.value = currentState.copy(isSearchForProperty = action.hasFocus, searchTerm = "")
            }
            is Action.SearchTermUpdate -> {
                _state.value = _state.value.copy(searchTerm = action.searchTerm)
            }
            is Action.StopTypeSelected -> {
                _state.value = _state.value.copy(selectedStopType = action.type)
            }
            is Action.ClickListing -> {
                // Shown before the branch is chosen; every path below clears it again, the
                // unavailable paths included.
                _state.value = currentState.copy(shouldShowBlockingLoadingSpinner = true)

                val listing = action.listing

                when {
                    // A non-null property count marks a multi-unit building; this check comes
                    // before any availability fetch, so such taps never reach the use case lookup.
                    listing.propertyAddressItem.propertyCount != null -> {
                        // While a little counterintuitive, clicking a multi-unit building listing takes you to the unit selection.
                        _effects.send(
                            Effect.NavigateToUnitSelector(
                                listing = listing,
                                waypoint = null,
                                showingInfo = null,
                                selectedItinerary = selectedItinerary,
                                promoSource = source
                            )
                        )
                        _state.value = _state.value.copy(shouldShowBlockingLoadingSpinner = false)
                    }

                    else -> {
                        // A missing listing id falls back to 0, which is still passed to the
                        // lookup.
                        val id = listing.listingId?.toInt() ?: 0
                        val availability = createItineraryUseCase.getShowingInfoModel(id)

                        // A missing availability model is treated like showings being off: search
                        // mode ends and the unavailable notice appears.
                        if (availability == null) {
                            _state.value = _state.value.copy(
                                isSearchForProperty = false,
                                showingsUnavailable = true,
                                shouldShowBlockingLoadingSpinner = false
                            )
                        } else {
                            // Only the Zenribex service gets extra checks; every other service
                            // goes straight to scheduling.
                            when (availability.service) {
                                WellKnownShowingService.Zenribex -> {
                                    val showing = availability.zenribexShowing

                                    if (showing == null) {
                                        _state.value = _state.value.copy(
                                            isSearchForProperty = false,
                                            showingsUnavailable = true,
                                            shouldShowBlockingLoadingSpinner = false
                                        )
                                    } else {
                                        // Compared with false so that a null flag counts as
                                        // showings on and continues to scheduling.
                                        if (showing.isShowingsOn == false) {
                                            _state.value = _state.value.copy(
                                                isSearchForProperty = false,
                                                showingsUnavailable = true,
                                                shouldShowBlockingLoadingSpinner = false
                                            )
                                        } else {
                                            _effects.send(
                                                Effect.NavigateToScheduleShowing(
                                                    listing = action.listing,
                                                    waypoint = null,
                                                    selectedItinerary = selectedItinerary,
                                                    promoSource = source
                                                )
                                            )
                                            _state.value =
                                                _state.value.copy(shouldShowBlockingLoadingSpinner = false)
                                        }
                                    }
                                }

                                else -> {

                                    _effects.send(
                                        Effect.NavigateToScheduleShowing(
                                            listing = action.listing,
                                            waypoint = null,
                                            selectedItinerary = selectedItinerary,
                                            promoSource = source
                                        )
                                    )
                                    _state.value =
                                        _state.value.copy(shouldShowBlockingLoadingSpinner = false)
                                }
                            }
                        }
                    }
                }

                // Runs after every listing outcome, so search mode is closed even when navigating
                // away; the unavailable paths have already cleared it.
                if (_state.value.isSearchForProperty) {
                    _state.value = _state.value.copy(isSearchForProperty = false)
                }
            }
        }
    }

    /**
     * Each call creates a stop with a fresh random guid, no booking yet and the current time, so
     * repeated CreateStop taps produce distinct waypoints.
     */
    private fun createNavigationEffectForWaypoint(): Effect.NavigateToScheduleShowing {

        val address = _state.value.address

        val stopType = _state.value.selectedStopType

        val stop = ShowingItineraryItem.Stop(
            guid = UUID.randomUUID(),
            type = stopType,
            status = BookingStatus.None,
            address = address,
            showingDateTime = DateTime.now()
        )

        return Effect.NavigateToScheduleShowing(
            listing = null,
            waypoint = stop,
            selectedItinerary = selectedItinerary,
            promoSource = source
        )
    }

    /**
     * Defaults describe the first screen: listing mode, Break preselected as stop type, an empty
     * address and both property lists empty until init fills them.
     */
    data class State(
        val isSearchForProperty: Boolean = false,
        val isAddingListing: Boolean = true,
        val favoriteList: List<PropertyItem> = emptyList(),
        val recentlyViewedList: List<PropertyItem> = emptyList(),
        val stopType: List<StopType> = StopType.values().toList(),
        val selectedStopType: StopType = StopType.Break,
        val address: ShowingSimpleAddress = ShowingSimpleAddress(),
        val searchTerm: String = "",
        val showingsUnavailable: Boolean = false,
        val shouldShowBlockingLoadingSpinner: Boolean = false,
    )

    /**
     * One-shot events the screen handles once, mostly navigation.
     */
    sealed class Effect {
        /**
         * In this ViewModel exactly one of listing and waypoint is set: listings come from
         * ClickListing, waypoints from CreateStop.
         */
        data class NavigateToScheduleShowing(
            val listing: PropertyAddressItemDelegate?,
            val waypoint: ShowingItineraryItem?,
            val selectedItinerary: ShowingItinerary?,
            val promoSource: ShowingsSourceType
        ) : Effect()

        /**
         * Sent for multi-unit buildings; waypoint and showing info are passed as null here.
         */
        data class NavigateToUnitSelector(
            val listing: PropertyAddressItemDelegate?,
            val waypoint: ShowingItineraryItem?,
            val showingInfo: ShowingInfo?,
            val selectedItinerary: ShowingItinerary?,
            val promoSource: ShowingsSourceType
        ) : Effect()

        data class ShowErrorToast(val errorText: String) : Effect()

        object OpenAddressSearch : Effect()

        object NavigateBack : Effect()
    }

    /**
     * UI events accepted by performAction.
     */
    sealed class Action {
        /**
         * Carries the tapped property; its property count and listing id decide where the tap
         * leads.
         */
        data class ClickListing(val listing: PropertyAddressItemDelegate) : Action()

        data class StopTypeSelected(val type: StopType) : Action()

        data class SearchHasFocus(val hasFocus: Boolean) : Action()

        data class SearchTermUpdate(val searchTerm: String) : Action()

        /**
         * Reads the state set by StopTypeSelected and UpdateAddress, so those must arrive first
         * for the stop to carry the user's choices.
         */
        object CreateStop : Action()

        data class UpdateAddress(val updatedAddress: ShowingSimpleAddress) : Action()

        object ClickAddAListing : Action()

        object ClickAddAStop : Action()

        object LaunchAddressPicker : Action()

        object BackPressed : Action()
    }
}
