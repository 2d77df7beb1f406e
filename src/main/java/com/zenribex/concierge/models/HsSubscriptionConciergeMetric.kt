/*
 * Holds one named metric as Gson reads it: a date-value series, an Int total and a Long raw total;
 * only totals is declared nullable.
 */
package com.zenribex.concierge.models

import com.google.gson.annotations.SerializedName
import com.zenribex.ads.gmb.model.HSDateValuePair

data class HsSubscriptionConciergeMetric(
    @SerializedName("Name") val name: String,
    @SerializedName("Description") val description: String,
    @SerializedName("Values") val values: List<HSDateValuePair>,
    @SerializedName("Total") val total: Int,
    @SerializedName("Totals") val totals: List<HSDateValuePair>?,
    @SerializedName("TotalRaw") val totalRaw: Long
)
