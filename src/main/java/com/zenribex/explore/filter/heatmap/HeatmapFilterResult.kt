/*
 * Serializable pair of a chosen heatmap and a default-zoom flag, off unless set.
 */
package com.zenribex.explore.filter.heatmap

import java.io.Serializable

data class HeatmapFilterResult(val selectedHeatmap: SelectedHeatmap, val useDefaultZoom: Boolean = false) :
    Serializable
