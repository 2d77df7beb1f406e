/*
 * Holds the Gson-mapped request body for fetching a GLS history report.
 */
package com.zenribex.concierge.gls.api

import com.google.gson.annotations.SerializedName
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams

/**
 * Skip and take page through the report's entries; promo defaults to null, so callers may leave it
 * out.
 */
data class GetGlsHistoryReportRequest(
    @SerializedName("period")
    val period: Int,
    @SerializedName("skip")
    val skip: Int,
    @SerializedName("take")
    val take: Int,
    @SerializedName("promo")
    val promo: HsPromoParams? = null
)
