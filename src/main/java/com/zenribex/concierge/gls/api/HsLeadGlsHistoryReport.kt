/*
 * Models a Gson-parsed GLS history report: its period and date range, an optional responsiveness
 * score and description, a promo image URL and its entries.
 */
package com.zenribex.concierge.gls.api

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Only promoImageUrl and values are non-null; the other fields may be missing.
 */
data class HsLeadGlsHistoryReport(
    @SerializedName("TimePeriod")
    val timePeriod: HsLeadAnalyticsReportTimePeriodEnum?,

    @SerializedName("StartDate")
    val startDate: Date?,

    @SerializedName("EndDate")
    val endDate: Date?,

    @SerializedName("ResponsiveScore")
    val responsiveScore: Double?,

    @SerializedName("ResponsiveDescription")
    val responsiveDescription: String?,

    @SerializedName("PromoImageUrl")
    val promoImageUrl: String,

    @SerializedName("Values")
    val values: List<HsLeadGlsHistoryReportValue>,
)
