/*
 * Reads the selected heatmap's type from the UI state.
 */
package com.zenribex.explore

import com.zenribex.explore.filter.heatmap.SelectedHeatmap
import com.zenribex.explore.filter.model.HsExploreSearchOffMarketHeatmapEnum
import com.zenribex.explore.model.ExploreUiData
internal val heatmapType =
        { x: ExploreUiData ->
            when (val heatmap = x.heatmap) {
                // When nothing is selected, this returns the None enum value rather than null.
                SelectedHeatmap.None -> HsExploreSearchOffMarketHeatmapEnum.None
                is SelectedHeatmap.Selected -> heatmap.heatmap.type
            }
        }
