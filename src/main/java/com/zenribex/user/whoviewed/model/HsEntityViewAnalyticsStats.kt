/*
 * Holds view statistics that Gson fills from the JSON keys named in each SerializedName
 * annotation.
 */
package com.zenribex.user.whoviewed.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so callers must handle a missing count, weekly change or data list.
 */
data class HsEntityViewAnalyticsStats(
        @SerializedName("ViewsPast90Days")
        val viewsPast90Days: Int?,
        @SerializedName("WeeklyChange")
        val weeklyChange: Int?,
        @SerializedName("ViewData")
        val viewData: List<HsEntityProfileAnalyticViewDataPoint>?
)
