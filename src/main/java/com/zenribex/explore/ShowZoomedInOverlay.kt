package com.zenribex.explore

import com.zenribex.explore.filter.heatmap.SelectedHeatmap
import com.zenribex.explore.model.ExploreUiData
import com.zenribex.explore.model.MapSearchMode

// hidden while an all-homes heatmap is selected; otherwise needs zoom level 16 or closer
internal val showZoomedInOverlay: (ExploreUiData) -> Boolean = {
    (it.mapSearchMode != MapSearchMode.ALL_HOMES || it.heatmap !is SelectedHeatmap.Selected) && it.zoomInt >= 16
}
