/*
 * Builds a search-list request from the typed toolbar text plus the current state's explicit
 * searches, geography filters and map-bounds center.
 */
package com.zenribex.explore

import com.zenribex.explore.contract.ExploreSearchListRequest
import com.zenribex.explore.model.ExploreUiData
internal object ToolbarTextViewChangesRequest : (CharSequence, ExploreUiData) -> ExploreSearchListRequest {
    override fun invoke(newSearch: CharSequence, currentState: ExploreUiData): ExploreSearchListRequest {
        currentState.searchCriteria.filters.geographies
        // Arguments are positional, and the bounds center is passed longitude first, then
        // latitude.
        return ExploreSearchListRequest(
                newSearch.toString(),
                currentState.explicitSearches,
                currentState.searchCriteria.filters.geographies,
                currentState.bounds.center.longitude,
                currentState.bounds.center.latitude
        )
    }
}
