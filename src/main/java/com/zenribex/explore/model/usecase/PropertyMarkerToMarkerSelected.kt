/*
 * Builds a MarkerSelected for a property marker after setting its item's heatmapEnum: the selected
 * heatmap's type in ALL_HOMES mode, null otherwise.
 */
package com.zenribex.explore.model.usecase

import com.zenribex.explore.filter.heatmap.SelectedHeatmap
import com.zenribex.explore.model.ExploreUiData
import com.zenribex.explore.model.MapSearchMode
import com.zenribex.explore.model.SelectedMarkerItem

internal class PropertyMarkerToMarkerSelected(
        private val state: () -> ExploreUiData
) : (SelectedMarkerItem.PropertyMarker) -> MarkerSelected {
    override fun invoke(it: SelectedMarkerItem.PropertyMarker): MarkerSelected {
        // apply mutates it.item in place, so the incoming marker's item changes too; the copy
        // below shares that same item.
        val newItem = it.item.apply {
            heatmapEnum = when (state().mapSearchMode) {
                MapSearchMode.ALL_HOMES -> when (val localHeatmap = state().heatmap) {
                    SelectedHeatmap.None -> null
                    is SelectedHeatmap.Selected -> localHeatmap.heatmap.type
                }
                else -> null
            }
        }
        val newItemMarker = it.copy(item = newItem)
        return MarkerSelected(newItemMarker)
    }
}
