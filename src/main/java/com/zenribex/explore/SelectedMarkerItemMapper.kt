/*
 * Pairs the selected marker item with the current search criteria, so the marker sheet can use the
 * criteria's status and features.
 */
package com.zenribex.explore

import com.zenribex.explore.filter.model.SearchCriteria
import com.zenribex.explore.model.ExploreUiData
import com.zenribex.explore.model.SelectedMarkerItem

internal object SelectedMarkerItemMapper : Function1<ExploreUiData, Pair<SelectedMarkerItem, SearchCriteria>> {
    override fun invoke(it: ExploreUiData): Pair<SelectedMarkerItem, SearchCriteria> = it.selectedMarkerItem to it.searchCriteria
}
