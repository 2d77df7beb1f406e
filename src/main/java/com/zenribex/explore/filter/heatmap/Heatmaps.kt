package com.zenribex.explore.filter.heatmap

import com.zenribex.core.event.Event
import com.zenribex.explore.filter.model.Heatmap
import com.zenribex.explore.filter.model.HsExploreSearchOffMarketHeatmapEnum

/**
 * This is a wrapper for a list of heatmaps.
 *
 * @property applyHeatmapEvent event carrying the heatmap filter result to apply
 * @property heatmapToEnableOnReturn the heatmap to enable on return
 * @property openProPlusCheckout event requesting the Pro Plus checkout
 */
data class Heatmaps(
    private val heatmaps: List<Heatmap>,
    val applyHeatmapEvent: Event<HeatmapFilterResult>? = null,
    val heatmapToEnableOnReturn: HsExploreSearchOffMarketHeatmapEnum? = null,
    val openProPlusCheckout: Event<Unit>? = null
) : List<Heatmap> by heatmaps
