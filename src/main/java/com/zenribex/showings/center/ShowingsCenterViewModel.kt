/*
 * Tracks the selected showings-center tab and the tabs already opened, and reports each tab's
 * first view for ads attribution. The starting tab comes from saved state, defaulting to
 * MyListings, and init reports it with the saved source type. Later tab changes go through
 * performAction, which passes the action and a state snapshot to reduce. reduce updates the state
 * first, then reports a tab only if it has not been viewed before.
 */
package com.zenribex.showings.center

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenribex.ads.gmb.model.HsProPlusCampaignType
import com.zenribex.analytics.HsPromoParameters
import com.zenribex.showings.analytics.ShowingsSourceType
import com.zenribex.util.UtmMedium
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ShowingsCenterViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val showingsCenterUseCase: ShowingsCenterUseCase,
    @UtmMedium private val utmMedium: String,
) : ViewModel() {

    // To determine which tab to launch at
    private val initialTab = savedStateHandle.get<ShowingsCenterPosition>("showings_center_position") ?: ShowingsCenterPosition.MyListings

    // Campaign source used for ads attribution
    private val utmSource = savedStateHandle.get<ShowingsSourceType>("source")

    /**
     * viewedTabs always contains selectedTab and only grows, because reduce adds each selected tab
     * and never removes one.
     */
    data class State(
        val selectedTab: ShowingsCenterPosition,
        val viewedTabs: Set<ShowingsCenterPosition>
    )

    sealed class Action {
        data class SelectTab(val tab: ShowingsCenterPosition) : Action()
    }

    /**
     * The starting tab counts as viewed from the start, so selecting it again later is not tracked
     * a second time; init tracks it instead.
     */
    private val _state = MutableStateFlow(State(initialTab, setOf(initialTab)))
    val state: StateFlow<State> = _state

    /**
     * utmSource is null when saved state has no "source" entry, and it is passed through
     * unchanged.
     */
    init {
        viewModelScope.launch {
            showingsCenterUseCase.trackTabView(
                tab = initialTab,
                promoParams = HsPromoParameters(
                    campaignType = HsProPlusCampaignType.Showings,
                    sourceType = utmSource,
                    medium = utmMedium
                )
            )
        }
    }

    /**
     * The state is read inside the launched coroutine and passed to reduce as the baseline for
     * both the new state and the first-view check.
     */
    fun performAction(action: Action) {
        viewModelScope.launch {
            val currentState = state.value

            reduce(action, currentState)
        }
    }

    private suspend fun reduce(action: Action, currentState: State) {
        when (action) {
            is Action.SelectTab -> {
                // Adding a tab that is already viewed leaves the set unchanged. Example: starting
                // from MyListings with viewed {MyListings}, selecting MyCalendar gives selected
                // MyCalendar and viewed {MyListings, MyCalendar}, then tracks MyCalendar with
                // source MyListings; selecting MyListings afterwards only switches the tab.
                _state.value = currentState.copy(
                    selectedTab = action.tab,
                    viewedTabs = currentState.viewedTabs + action.tab
                )

                // Only the first view of each tab is tracked, attributed to the tab it was reached from
                if (!currentState.viewedTabs.contains(action.tab)) {
                    // The source is the tab being left, read from the snapshot rather than the new
                    // state; the when lists every position, so a new position needs a mapping
                    // here.
                    val sourceType = when (currentState.selectedTab) {
                        ShowingsCenterPosition.MyCalendar -> ShowingsSourceType.MyCalendar
                        ShowingsCenterPosition.MyListings -> ShowingsSourceType.MyListings
                        ShowingsCenterPosition.MyItineraries -> ShowingsSourceType.MyItineraries
                    }

                    showingsCenterUseCase.trackTabView(
                        tab = action.tab,
                        promoParams = HsPromoParameters(
                            campaignType = HsProPlusCampaignType.Showings,
                            sourceType = sourceType,
                            medium = utmMedium
                        )
                    )
                }
            }
        }
    }
}
