/*
 * Wraps the off-market visualization settings for Java serialization and Gson.
 */
package com.zenribex.explore.filter.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HsExploreSearchVisualizationConfiguration(
    @SerializedName("OffMarket")
    val offmarket: OffMarketConfiguration = OffMarketConfiguration()
) : Serializable {

    /**
     * This is true when the active off-market heatmap layer is a Pro Plus one.
     */
    val hasProPlusHeatmap: Boolean get() = offmarket.activeHeatmap.isProPlus
}
