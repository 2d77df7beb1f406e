/*
 * Defines the report time periods; each carries an Int code that matches its Gson string name.
 */
package com.zenribex.concierge.gls.api

import com.google.gson.annotations.SerializedName

enum class HsLeadAnalyticsReportTimePeriodEnum(val period: Int) {
    @SerializedName("0")
    Custom(0),

    @SerializedName("7")
    SevenDays(7),

    @SerializedName("30")
    ThirtyDays(30),

    @SerializedName("90")
    NinetyDays(90),

    /**
     * Codes 200 and 255 are not day counts.
     */
    @SerializedName("200")
    YearToDate(200),

    @SerializedName("255")
    AllTime(255)
}
