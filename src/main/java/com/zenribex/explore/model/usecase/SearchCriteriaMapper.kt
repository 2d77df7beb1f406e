/*
 * Wraps the search criteria of a SearchCriteriaSelected action, unchanged, in a NewSearchCriteria
 * action.
 */
package com.zenribex.explore.model.usecase

import com.zenribex.explore.model.usecase.ExploreAction.FilterSelected.SearchCriteriaSelected

internal object SearchCriteriaMapper
    : (SearchCriteriaSelected) -> NewSearchCriteria {

    override fun invoke(action: SearchCriteriaSelected)
        = NewSearchCriteria(action.searchCriteria)
}
