/*
 * On Refresh, writes the current search criteria to the state machine's repository, first adding
 * the local off-market filters when the mode is OffMarket, and emits no actions.
 */
package com.zenribex.explore.model.usecase

import com.zenribex.explore.filter.model.HsExploreSearchModeEnum
import com.zenribex.explore.model.ExploreUiData
import io.reactivex.Observable
import io.reactivex.ObservableSource

internal class SaveToDbSideEffect(private val state: () -> ExploreUiData, private val stateMachine: ExploreStateMachine) :
    (ExploreAction.Refresh) -> ObservableSource<out ExploreAction>
{
    override fun invoke(selected: ExploreAction.Refresh): ObservableSource<out ExploreAction> {
        // New criteria with local off market filters set.
        val criteriaWithLocalFilters = state().searchCriteria.let {
            // Only OffMarket mode merges state().offmarketFilters into the filters; every other
            // mode keeps its filters unchanged.
            it.copy(filters = if (it.mode == HsExploreSearchModeEnum.OffMarket) {
                it.filters.withOffMarketFilter(state().offmarketFilters)
            } else {
                it.filters
            })
        }
        stateMachine.searchCriteriaRepository.setSearchCriteria(criteriaWithLocalFilters)
        // An empty observable completes at once, so the save adds nothing downstream.
        return Observable.empty()
    }
}
