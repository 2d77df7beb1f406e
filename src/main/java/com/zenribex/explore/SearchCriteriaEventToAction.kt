/*
 * Converts a SearchCriteriaEvent into the SearchCriteriaSelected filter action, passing
 * searchCriteria through unchanged; it sits beside the all-homes filter under FilterSelected.
 */
package com.zenribex.explore

import com.zenribex.explore.model.SearchCriteriaEvent
import com.zenribex.explore.model.usecase.ExploreAction

internal object SearchCriteriaEventToAction : (SearchCriteriaEvent) -> ExploreAction.FilterSelected.SearchCriteriaSelected {
    override fun invoke(it: SearchCriteriaEvent): ExploreAction.FilterSelected.SearchCriteriaSelected =
            ExploreAction.FilterSelected.SearchCriteriaSelected(it.searchCriteria)
}
