/*
 * Explore UI event wrapping one SearchCriteria value from the filter model package for handlers.
 */
package com.zenribex.explore.model

import com.zenribex.explore.filter.model.SearchCriteria

data class SearchCriteriaEvent(
    val searchCriteria: SearchCriteria
) : ExploreUiEvent()
