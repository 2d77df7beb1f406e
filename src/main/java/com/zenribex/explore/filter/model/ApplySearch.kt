/*
 * Wraps either new listing search criteria or an off-market filter to apply.
 */
package com.zenribex.explore.filter.model

sealed class ApplySearch {
    data class NewSearchCriteria(val searchCriteria: SearchCriteria) : ApplySearch()
    data class NewOffMarketFilter(val offmarketFilters: AllHomesFilter) : ApplySearch()
}
