/*
 * Holds the state of the cancel and decline form and runs the cancel, decline, remove and
 * itinerary-cancel requests for the fragment's screen. The `init` block reads the selected item,
 * itinerary, decline flag and cancel type from `SavedStateHandle` once and seeds `State` from
 * them. After that, every change arrives through `handleAction`, which launches `performAction`
 * with a snapshot of the current state. `State` is a `StateFlow` read by the composable, and
 * one-shot effects go through a `Channel` that the fragment collects to navigate or change the
 * title. The use case performs the network requests, and their results decide which effect is
 * sent.
 */
package com.zenribex.showings.itinerary.cancel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenribex.showings.common.CancelReason
import com.zenribex.showings.common.DeclineReason
import com.zenribex.showings.common.RescindReason
import com.zenribex.showings.itinerary.CancelType
import com.zenribex.showings.itinerary.models.ShowingItinerary
import com.zenribex.showings.itinerary.models.ShowingItineraryItem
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
 * Argument keys read in `init`; they must match the keys the caller puts into this destination's
 * arguments.
 */
const val SELECTED_SHOWING = "selected_showing"

const val SELECTED_ITINERARY = "selected_itinerary"

const val IS_DECLINE = "is_decline"

const val CANCEL_TYPE = "cancel_type"

class ShowingItineraryCancelViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val useCase: ShowingItineraryCancelUseCase
) : ViewModel() {

    /**
     * Null when no item was passed; `State` then keeps its defaults apart from any itinerary
     * cancel.
     */
    private val selectedItineraryItem: ShowingItineraryItem? = savedStateHandle["selected_showing"]

    /**
     * A missing flag means a plain cancel, and a missing cancel type means `CancelShowing`.
     */
    private val isDeclineFlow: Boolean = savedStateHandle["is_decline"] ?: false
    private val itinerary: ShowingItinerary? = savedStateHandle["selected_itinerary"]
    private val cancelType: CancelType = savedStateHandle["cancel_type"] ?: CancelType.CancelShowing

    private val _state: MutableStateFlow<State> = MutableStateFlow(
        State()
    )
    val state: StateFlow<State> = _state

    /**
     * `Channel()` with the default capacity is rendezvous, so each `send` suspends until the
     * fragment's collector receives it; effects sent during `init` wait for collection to start.
     */
    private val _effect = Channel<Effect>() // single consumer
    val effect: Flow<Effect> = _effect.receiveAsFlow()

    /**
     * `characterCount` is computed from `notes` only at construction. `copy` keeps the old count
     * unless it is passed, which is why `UpdateNotes` sets both. The random `itineraryItemId` is
     * replaced in `init` whenever an item was passed.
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
        val selectedReason: RescindReason = CancelReason.NoLongerInterested,
        val isCancelItinerary: Boolean = false,
        val itineraryDetail: ShowingItinerary? = null
    )

    /**
     * Every user input from the screen reaches the view model as one of these.
     */
    sealed class Action {
        object PressBack : Action()
        data class SelectCancellationReason(val type: CancelReason) : Action()
        data class SelectDeclineReason(val type: DeclineReason) : Action()
        data class UpdateNotes(val notes: String) : Action()
        object CancelShowing : Action()
        object CancelItinerary : Action()
    }

    sealed class Effect {
        object NavigateBack : Effect()
        object ShowingCancelled : Effect()
        data class ChangeLabel(val itineraryCancel: Boolean) : Effect()
    }

    init {
        selectedItineraryItem?.let { selectedItineraryItem ->
            when (selectedItineraryItem) {
                is ShowingItineraryItem.Reservation -> {
                    // A reservation takes its address from its first listing; `first()` throws if
                    // `listings` is empty.
                    val showing = selectedItineraryItem.listings.first()
                    _state.value = _state.value.copy(
                        showUnitAddress = showing.fullStreetAddress,
                        showCityStateZip = showing.cityStateZip,
                        showingStartTime = selectedItineraryItem.showingDateTime,
                        itineraryItemId = selectedItineraryItem.guid
                    )
                }

                is ShowingItineraryItem.Stop -> _state.value = _state.value.copy(
                    isWaypoint = true,
                    itineraryItemId = selectedItineraryItem.guid,
                    selectedReason = CancelReason.Other
                )

                is ShowingItineraryItem.Listing -> _state.value = _state.value.copy(
                    showUnitAddress = selectedItineraryItem.listing.fullStreetAddress,
                    showCityStateZip = selectedItineraryItem.listing.cityStateZip,
                    itineraryItemId = selectedItineraryItem.guid
                )
            }

            // This runs after the when, so it replaces any reason set there, except a Stop's Other
            // outside the decline flow.
            if (isDeclineFlow) {
                // In the decline flow, the options become `DeclineReason` values and the
                // preselected reason becomes `TimeUnavailable`, replacing the cancel defaults.
                _state.value = _state.value.copy(
                    isDecline = isDeclineFlow,
                    optionsList = DeclineReason.values().toList(),
                    selectedReason = DeclineReason.TimeUnavailable
                )
                // `isCancelItinerary` is set only further down, so this `ChangeLabel` carries
                // `false`, and the fragment sets the decline title.
                viewModelScope.launch {
                    _effect.send(Effect.ChangeLabel(_state.value.isCancelItinerary))
                }
            } else if (!_state.value.isWaypoint) {
                // A plain cancel of a reservation or listing starts at `NoLongerInterested`.
                _state.value = _state.value.copy(selectedReason = CancelReason.NoLongerInterested)
            }
        }

        // Checked separately from the item, so an itinerary cancel is applied even when no item
        // was passed.
        if (cancelType == CancelType.CancelItinerary) {
            _state.value = _state.value.copy(isCancelItinerary = true, itineraryDetail = itinerary)
            viewModelScope.launch {
                _effect.send(Effect.ChangeLabel(_state.value.isCancelItinerary))
            }
        }
    }

    /**
     * `currentState` is the snapshot passed in by `handleAction`. The reason and notes branches
     * copy from it, while the request branches reread `_state.value` inside their coroutines.
     */
    private fun performAction(action: Action, currentState: State) {
        when (action) {
            is Action.SelectCancellationReason -> {
                _state.value = currentState.copy(selectedReason = action.type)
            }

            is Action.SelectDeclineReason -> {
                _state.value = currentState.copy(selectedReason = action.type)
            }

            is Action.CancelItinerary -> itinerary?.let {
                viewModelScope.launch {
                    // Runs only when an itinerary was passed. On success, the screen navigates
                    // back. On failure, no effect is sent and the form stays open.
                    if (useCase.cancelItinerary(
                            itinerary.guid,
                            _state.value.selectedReason,
                            _state.value.notes
                        )
                    ) {
                        _effect.send(Effect.NavigateBack)
                    }
                }
            }

            is Action.UpdateNotes -> {
                // Notes are capped at 2500 characters
                if (action.notes.length <= 2500) {
                    // Example: a 2500-character note is stored with `characterCount` 2500. Adding
                    // a 2501st character leaves the notes unchanged and sets `countExceeded`.
                    _state.value =
                        currentState.copy(
                            notes = action.notes,
                            characterCount = action.notes.length,
                            countExceeded = false
                        )
                } else {
                    // Over the cap, the notes stay as they were. countExceeded is cleared by the
                    // accepted branch once the notes are back under the cap.
                    _state.value = _state.value.copy(countExceeded = true)
                }
            }

            is Action.PressBack -> {
                viewModelScope.launch {
                    _effect.send(Effect.NavigateBack)
                }

            }

            is Action.CancelShowing -> {
                viewModelScope.launch {
                    // Reservations and listings are cancelled or declined through the use case.
                    // `ShowingCancelled` follows a success, and `NavigateBack` follows a failure;
                    // both close the screen.
                    if (selectedItineraryItem !is ShowingItineraryItem.Stop) {
                        if (useCase.cancelDenyItineraryItem(
                                _state.value.itineraryItemId,
                                _state.value.selectedReason,
                                _state.value.notes,
                                isDeclineFlow
                            )
                        ) {
                            _effect.send(Effect.ShowingCancelled)
                        } else {
                            _effect.send(Effect.NavigateBack)
                        }
                    } else {
                        // A stop is removed from the itinerary instead, which needs the passed
                        // itinerary; a null result sends no effect.
                        itinerary?.let {
                            useCase.removeItineraryItem(
                                itinerary.guid,
                                _state.value.itineraryItemId
                            )?.let {
                                _effect.send(Effect.ShowingCancelled)
                            }
                        }
                    }

                }
            }
        }


    }

    /**
     * Each action runs in `viewModelScope`, so the suspending requests it starts are cancelled
     * when the view model is cleared.
     */
    fun handleAction(action: Action) {
        viewModelScope.launch {
            performAction(action, _state.value)
        }
    }
}
