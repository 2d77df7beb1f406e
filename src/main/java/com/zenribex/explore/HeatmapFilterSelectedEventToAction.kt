/*
 * Converts a HeatmapFilterSelectedEvent into a HeatmapFilterSelected action carrying the selected
 * heatmap, passed through with no checks or changes.
 */
package com.zenribex.explore

import com.zenribex.explore.model.HeatmapFilterSelectedEvent
import com.zenribex.explore.model.usecase.ExploreAction

internal object HeatmapFilterSelectedEventToAction : (HeatmapFilterSelectedEvent) -> ExploreAction.HeatmapFilterSelected {
    override fun invoke(it: HeatmapFilterSelectedEvent): ExploreAction.HeatmapFilterSelected =
            ExploreAction.HeatmapFilterSelected(it.selectedHeatmap)
}
