/*
 * Loads upcoming and past showing itineraries, holds them in a StateFlow, and turns UI actions
 * into either state updates or one-shot navigation effects. The UI calls performAction, which runs
 * reduce in viewModelScope against a snapshot of the current state. Pagination and edit-mode
 * actions write to _state; the other actions send an Effect on a channel that the UI collects
 * through effects. The first load starts in init. Actions that read itineraries cast the state to
 * Lce.Content, so they expect a successful load to have happened first.
 */
package com.zenribex.showings.itinerary

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenribex.core.activity.Lce
import com.zenribex.core.activity.contentOrNull
import com.zenribex.showings.backend.service.ListItinerariesRequestState
import com.zenribex.showings.itinerary.models.AllShowingItinerary
import com.zenribex.showings.itinerary.models.ShowingItinerary
import com.zenribex.showings.usecase.MyItinerariesUseCase
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.joda.time.format.DateTimeFormat

class ShowingsItinerariesViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val useCase: MyItinerariesUseCase
) : ViewModel() {

    private val _state = MutableStateFlow(State())
    /**
     * The default Channel() has no buffer, so each send suspends until a collector takes the
     * effect. Through receiveAsFlow, each effect reaches only one collector.
     */
    private val _effects: Channel<Effect> = Channel()

    /**
     * Exposes the mutable flow as a read-only StateFlow, so only this class can write state.
     */
    val state: StateFlow<State>
        get() = _state
    val effects: Flow<Effect>
        get() = _effects.receiveAsFlow()

    /**
     * Starts as Lce.Loading and stays there until loadItineraries finishes.
     */
    data class State(
        val allShowingItineraries: Lce<AllShowingItinerary> = Lce.Loading,
        val isEditMode: Boolean = false,
    )

    sealed class Action {
        object PressBack : Action()
        data class ClickItinerary(
            val itineraryId: UUID,
            val itineraryType: ListItinerariesRequestState
        ) : Action()
        object LoadItineraries : Action()
        object LoadMoreUpcomingItineraries : Action()
        object LoadMorePastItineraries : Action()
        object CreateItinerary : Action()

        data class ClickAddShowing(val itineraryId: UUID) : Action()
        object EnableEditMode : Action()
        object DisableEditMode : Action()
        data class CancelItinerary(val itineraryId: UUID) : Action()
        object ClickContactSupport : Action()
    }

    sealed class Effect {

        data class NavigateToItinerary(val itinerary: ShowingItinerary) : Effect()
        object NavigatePhoneCall : Effect()
        object NavigateBack : Effect()
        object InvalidateMenuOption : Effect()
        data class NavigateToCreateItinerary(val itinerary: ShowingItinerary?) : Effect()
        data class NavigateToAddShowingToItinerary(val itinerary: ShowingItinerary) : Effect()
        data class NavigateToCancelItinerary(val itinerary: ShowingItinerary) : Effect()
    }


    /**
     * Starts the first fetch as soon as the ViewModel is created, with no action needed from the
     * UI.
     */
    init {
        viewModelScope.launch {
            loadItineraries()
        }
    }

    /**
     * Each action gets its own coroutine and a snapshot of the state, so two actions can
     * interleave while one of them is suspended in a network call.
     */
    fun performAction(action: Action) {
        viewModelScope.launch {
            reduce(action, _state.value)
        }
    }

    private suspend fun reduce(action: Action, currentState: State) {
        when (action) {


            is Action.LoadMoreUpcomingItineraries -> {
                (currentState.allShowingItineraries as Lce.Content<AllShowingItinerary>).data.let { allShowingItinerary ->
                    if (allShowingItinerary.currentItineraries.hasMore) {
                        // Requests the next page, using the cursor from the snapshot taken when
                        // the action was dispatched.
                        val moreItineraries = useCase.getItineraries(
                            allShowingItinerary.currentItineraries.lastCursor,
                            ListItinerariesRequestState.Upcoming
                        )
                        // Joins the already loaded items with the new page using the plus operator
                        // of the itineraries type.
                        val newCurrentItineraries = allShowingItinerary.currentItineraries + moreItineraries
                        // Reads the state again after the suspending fetch, so an update made in
                        // the meantime, such as a past-page load, is kept. Falls back to the
                        // snapshot if the state is no longer Content.
                        val latest = _state.value.allShowingItineraries.contentOrNull() ?: allShowingItinerary
                        // The new page object supplies the paging metadata, such as hasMore and
                        // lastCursor, for the next request, while its list is replaced with the
                        // merged items.
                        _state.value = _state.value.copy(
                            allShowingItineraries = Lce.Content(
                                latest.copy(
                                    currentItineraries = moreItineraries.copy(
                                        list = newCurrentItineraries
                                    )
                                )
                            )
                        )
                    }
                }
            }

            is Action.LoadMorePastItineraries -> {
                (currentState.allShowingItineraries as Lce.Content<AllShowingItinerary>).data.let { allShowingItinerary ->
                    if (allShowingItinerary.pastItineraries.hasMore) {
                        val moreItineraries = useCase.getItineraries(

                            allShowingItinerary.pastItineraries.lastCursor,
                            ListItinerariesRequestState.Past
                        )
                        // Mirrors the upcoming branch for past itineraries. The merged list and
                        // the new page's cursor are stored under pastItineraries.
                        val newPastItineraries = allShowingItinerary.pastItineraries + moreItineraries
                        val latest = _state.value.allShowingItineraries.contentOrNull() ?: allShowingItinerary
                        _state.value = _state.value.copy(
                            allShowingItineraries = Lce.Content(
                                latest.copy(
                                    pastItineraries = moreItineraries.copy(
                                        list = newPastItineraries
                                    )
                                )
                            )
                        )
                    }
                }
            }
            is Action.LoadItineraries -> {
                // Sends InvalidateMenuOption only after the reload completes, so the menu is
                // rebuilt against the new content.
                viewModelScope.launch {
                    loadItineraries()
                    _effects.send(Effect.InvalidateMenuOption)
                }
            }
            is Action.ClickItinerary -> {
                (currentState.allShowingItineraries as Lce.Content<AllShowingItinerary>).data.let { allShowingItineraries ->

                    if (action.itineraryType == ListItinerariesRequestState.Upcoming) {
                        // Upcoming clicks search currentItineraries, and every other type searches
                        // pastItineraries. If no guid matches, nothing is sent.
                        allShowingItineraries.currentItineraries.find { itinerary ->
                            itinerary.guid == action.itineraryId
                        }?.run {
                            _effects.send(Effect.NavigateToItinerary(this))
                        }
                    } else {
                        allShowingItineraries.pastItineraries.find { itinerary ->
                            itinerary.guid == action.itineraryId
                        }?.run {
                            _effects.send(Effect.NavigateToItinerary(this))
                        }
                    }
                }
            }
            is Action.PressBack -> {
                _effects.send(Effect.NavigateBack)
            }
            is Action.CreateItinerary -> {
                // A null itinerary asks the create screen to start a new itinerary.
                _effects.send(Effect.NavigateToCreateItinerary(null))
            }
            is Action.ClickAddShowing -> {
                (currentState.allShowingItineraries as Lce.Content<AllShowingItinerary>).data.let { allShowingItineraries ->

                    allShowingItineraries.currentItineraries.find { itinerary ->
                        itinerary.guid == action.itineraryId
                    }?.run {
                        // Sends the create-itinerary effect with the matched upcoming itinerary.
                        // Only currentItineraries is searched.
                        _effects.send(Effect.NavigateToCreateItinerary(this))
                    }
                }
            }
            is Action.EnableEditMode -> {
                // Flips the flag and then asks the UI to rebuild its menu options for the new
                // mode.
                _state.value = _state.value.copy(isEditMode = true)
                _effects.send(Effect.InvalidateMenuOption)
            }
            is Action.DisableEditMode -> {
                _state.value = _state.value.copy(isEditMode = false)
                _effects.send(Effect.InvalidateMenuOption)
            }
            is Action.CancelItinerary -> {
                (currentState.allShowingItineraries as Lce.Content<AllShowingItinerary>).data.let { allShowingItineraries ->

                    allShowingItineraries.currentItineraries.find { itinerary ->
                        itinerary.guid == action.itineraryId
                    }?.run {
                        // Only upcoming itineraries can be matched for cancellation. A guid from
                        // the past list produces no effect.
                        _effects.send(Effect.NavigateToCancelItinerary(this))
                    }
                }
            }
            is Action.ClickContactSupport -> {

                _effects.send(Effect.NavigatePhoneCall)
            }
        }
    }

    /**
     * Fetches the first page of each list in turn, passing a null cursor. The result is an error
     * only when both lists are empty. For example, zero upcoming and three past itineraries still
     * gives Content, with an empty currentItineraries.
     */
    private suspend fun loadItineraries() {

        val upcomingItinerariesList =
            useCase.getItineraries(null, ListItinerariesRequestState.Upcoming)
        val pastItinerariesList = useCase.getItineraries(null, ListItinerariesRequestState.Past)

        if (upcomingItinerariesList.isEmpty() && pastItinerariesList.isEmpty()) {
            _state.value = _state.value.copy(
                allShowingItineraries = Lce.Error(
                    "failed to fetch showing itinerary",
                    Throwable()
                )
            )
        } else
            _state.value = _state.value.copy(
                allShowingItineraries = Lce.Content(
                    AllShowingItinerary(
                        currentItineraries = upcomingItinerariesList,
                        pastItineraries = pastItinerariesList
                    )
                )
            )

    }

    /**
     * Returns true only when loading succeeded and the upcoming list has at least one item. Past
     * itineraries are ignored, so Content with zero upcoming and five past gives false.
     */
    fun isItineraryContentAndNotEmpty(): Boolean {
        return if (_state.value.allShowingItineraries is Lce.Content) {
            ( _state.value.allShowingItineraries as Lce.Content<AllShowingItinerary>).data.currentItineraries.isNotEmpty()
        } else {
            false
        }
    }


}

/**
 * The Joda pattern gives the full weekday, the full month name and an unpadded day, such as
 * "Tuesday, March 5". As an internal top-level value, it is shared across the module.
 */
internal val dateFormatter = DateTimeFormat.forPattern("EEEE, MMMM d")

