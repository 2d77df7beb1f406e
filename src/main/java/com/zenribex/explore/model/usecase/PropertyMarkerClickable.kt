/*
 * Judges a property marker clickable only from the current state's canClickOffMarketProperties
 * flag, read on each call; the marker itself is never inspected.
 */
package com.zenribex.explore.model.usecase

import com.zenribex.explore.model.ExploreUiData
import com.zenribex.explore.model.SelectedMarkerItem

internal class PropertyMarkerClickable(
        private val state: () -> ExploreUiData
) : (SelectedMarkerItem.PropertyMarker) -> Boolean {
    override fun invoke(it: SelectedMarkerItem.PropertyMarker): Boolean = state().canClickOffMarketProperties
}
