package com.zenribex.showings.backend.models.details

import com.google.gson.annotations.SerializedName
import com.zenribex.showings.backend.models.metrics.DailyRollupModel

/**
 * Metrics of a specific listing or property.
 */
data class ListingMetricsModel (
    /**
     * Aggregated listing updates for this listing, grouped by day
     */
    @SerializedName("Updates")
    val updates: DailyRollupModel<ListingUpdateCategory>
)
