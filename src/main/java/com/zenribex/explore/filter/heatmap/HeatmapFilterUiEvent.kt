/*
 * Defines the closed set of events the heatmap filter can send: applying or resetting heatmaps,
 * clearing an event, toggling a heatmap or one of its options, and checking for a heatmap to
 * enable on return.
 */
package com.zenribex.explore.filter.heatmap

import com.zenribex.explore.filter.model.HeatmapOption
import com.zenribex.explore.filter.model.HsExploreSearchOffMarketHeatmapEnum

sealed class HeatmapFilterUiEvent {
    /**
     * zoomToDefault defaults to false, so a plain ApplyHeatmaps() asks for no zoom.
     */
    data class ApplyHeatmaps(val zoomToDefault: Boolean = false) : HeatmapFilterUiEvent()
    object ResetHeatmaps : HeatmapFilterUiEvent()
    object ClearEvent : HeatmapFilterUiEvent()
    data class HeatmapSelectionChanged(val type: HsExploreSearchOffMarketHeatmapEnum, val isEnabled: Boolean) :
        HeatmapFilterUiEvent()

    data class HeatmapOptionChanged(
        val type: HsExploreSearchOffMarketHeatmapEnum,
        val heatmapOption: HeatmapOption,
        val isEnabled: Boolean
    ) : HeatmapFilterUiEvent()

    object CheckEnableHeatmapOnReturn : HeatmapFilterUiEvent()
}
