/*
 * One point in a view-count series: a date and a count, mapped by Gson.
 */
package com.zenribex.user.whoviewed.model

import com.google.gson.annotations.SerializedName
import java.util.Date

data class HsEntityProfileAnalyticViewDataPoint(
    @SerializedName("Date")
    val date: Date,
    @SerializedName("Count")
    val count: Int
)
