/*
 * Marker type for filter state. Each companion helper turns a function on a concrete filter type
 * into a FilterSet function by casting, so a FilterSet of another type throws ClassCastException
 * when the function runs.
 */
package com.zenribex.explore.filter.fragment.view

import com.zenribex.explore.filter.model.AllHomesFilter
import com.zenribex.explore.filter.model.SearchCriteria
import com.zenribex.explore.filter.model.SearchFilters

interface FilterSet {
  companion object {
    fun <T> searchCriteriaTransformation(function: (SearchCriteria) -> T): (FilterSet) -> T =
        { function(it as SearchCriteria) }

    fun <T> searchFiltersTransformation(function: (SearchFilters) -> T): (FilterSet) -> T =
        { function((it as SearchCriteria).filters) }

    fun <T> allHomesTransformation(function: (AllHomesFilter) -> T): (FilterSet) -> T =
        { function(it as AllHomesFilter) }
  }
}
