/*
 * Maps UI state to the heatmap in effect: the chosen heatmap in ALL_HOMES mode, and
 * SelectedHeatmap.None in every other mode.
 */
package com.zenribex.explore

import com.zenribex.explore.filter.heatmap.SelectedHeatmap
import com.zenribex.explore.model.ExploreUiData
import com.zenribex.explore.model.MapSearchMode
internal object SelectedHeatmapMapper : Function1<ExploreUiData, SelectedHeatmap> {

    override fun invoke(data: ExploreUiData): SelectedHeatmap {
        return if (data.mapSearchMode == MapSearchMode.ALL_HOMES) data.heatmap else SelectedHeatmap.None
    }
}
