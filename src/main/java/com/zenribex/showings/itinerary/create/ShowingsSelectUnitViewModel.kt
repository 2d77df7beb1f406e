/*
 * Drives a unit-picker screen. It reads the selected building, waypoint and itinerary from
 * SavedStateHandle, loads the building's units into a StateFlow, and turns a picked unit into
 * either a navigation effect or an availability flag. Every input goes through performAction into
 * reduce, and init starts the unit load.
 */
package com.zenribex.showings.itinerary.create

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenribex.backendmodels.showings.WellKnownShowingService
import com.zenribex.showings.itinerary.models.ShowingItinerary
import com.zenribex.showings.itinerary.models.ShowingItineraryItem
import com.zenribex.snap.api.model.HsPropertyAddressItem
import com.zenribex.snap.api.model.PropertyAddressItemDelegate
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class ShowingsSelectUnitViewModel @Inject constructor(
    val savedStateHandle: SavedStateHandle,
    val useCase: ShowingsSelectUnitUseCase,
) : ViewModel() {

    /**
     * isShowingsAvailable becomes true when the unit list is empty or when a picked unit fails the
     * showing checks in reduce.
     */
    data class State(
        val listingId: Int = 0,
        val unitList: List<HsPropertyAddressItem> = emptyList(),
        val isShowingsAvailable: Boolean = false,
    )

    sealed class Action {
        object LoadBuildingUnits : Action()
        object LoadAvailabilityErrorState : Action()
        class BuildingUnitSelected(val unitListing: PropertyAddressItemDelegate) : Action()
        object BackPressed : Action()
    }

    sealed class Effect {
        class NavigateToScheduleShowing(
            val unitListing: PropertyAddressItemDelegate,
            val waypoint: ShowingItineraryItem?,
            val selectedItinerary: ShowingItinerary?,
        ) : Effect()

        object NavigateBack : Effect()
    }

    /**
     * This is the building id of the delegate stored under SELECTED_BUILDING. It is 0 when the
     * entry is missing, has another type, or any link in the chain is null.
     */
    private val listingId: Int = {
        (savedStateHandle.get<Any>(SELECTED_BUILDING) as? PropertyAddressItemDelegate)
            ?.propertyAddressItem
            ?.building
            ?.id
            ?: 0
    }()

    /**
     * This is null when absent or of another type, and is passed unchanged into every
     * NavigateToScheduleShowing.
     */
    private val waypoint = savedStateHandle
        .get<Any>(SELECTED_WAYPOINT) as? ShowingItineraryItem
    private val selectedItinerary = savedStateHandle
        .get<Any>("selected_itinerary") as? ShowingItinerary

    private val _state = MutableStateFlow(State(listingId = listingId))
    val state: StateFlow<State> get() = _state

    /**
     * A default Channel has no buffer, so send suspends until the UI collects, and receiveAsFlow
     * hands each effect to one collector only.
     */
    private val _effects = Channel<Effect>()
    val effects: Flow<Effect> get() = _effects.receiveAsFlow()

    init {
        performAction(Action.LoadBuildingUnits)
    }

    fun performAction(action: Action) {
        // Each action gets its own coroutine, so the long-running collect for LoadBuildingUnits
        // never blocks later actions.
        viewModelScope.launch {
            reduce(action, _state.value)
        }
    }

    private suspend fun reduce(action: Action, currentState: State) {
        when (action) {
            is Action.LoadBuildingUnits -> {
                // This suspends as long as getProperties keeps emitting, and each list replaces
                // unitList; an empty list sets the flag true.
                useCase.getProperties(currentState.listingId).collect { list ->
                    _state.value = _state.value.copy(
                        unitList = list,
                        isShowingsAvailable = list.isEmpty(),
                    )
                }
            }
            is Action.BuildingUnitSelected -> {
                // A null listingId is looked up as id 0.
                val showingInfo = useCase.getShowingInfoModel(
                    action.unitListing.listingId?.toInt() ?: 0,
                )
                if (showingInfo == null) {
                    performAction(Action.LoadAvailabilityErrorState)
                    return
                }
                when (showingInfo.service) {
                    WellKnownShowingService.Zenribex -> {
                        val hsShowing = showingInfo.zenribexShowing
                        if (hsShowing == null) {
                            performAction(Action.LoadAvailabilityErrorState)
                        } else if (hsShowing.isShowingsOn == false) {
                            performAction(Action.LoadAvailabilityErrorState)
                        } else {
                            _effects.send(
                                Effect.NavigateToScheduleShowing(
                                    action.unitListing,
                                    waypoint,
                                    selectedItinerary,
                                ),
                            )
                        }
                    }
                    else -> {
                        // Other services navigate with no further checks.
                        _effects.send(
                            Effect.NavigateToScheduleShowing(
                                action.unitListing,
                                waypoint,
                                selectedItinerary,
                            ),
                        )
                    }
                }
            }
            is Action.LoadAvailabilityErrorState -> {
                // This copies the snapshot handed to reduce, not a fresh read of _state.
                _state.value = currentState.copy(isShowingsAvailable = true)
            }
            is Action.BackPressed -> {
                _effects.send(Effect.NavigateBack)
            }
        }
    }
}
