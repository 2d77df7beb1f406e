/*
 * An ExploreUiEvent that carries the chosen SelectedHeatmap, with value-based equality from the
 * data class.
 */
package com.zenribex.explore.model

import com.zenribex.explore.filter.heatmap.SelectedHeatmap

data class HeatmapFilterSelectedEvent(val selectedHeatmap: SelectedHeatmap) :
    ExploreUiEvent()
