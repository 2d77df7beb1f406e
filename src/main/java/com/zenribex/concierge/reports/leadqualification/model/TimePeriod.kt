/*
 * Lists the report time ranges, each with a display description and the id used in deep links,
 * while SerializedName fixes the numeric strings Gson uses for them. fromUri maps a link's t query
 * parameter onto one of these periods.
 */
package com.zenribex.concierge.reports.leadqualification.model

import android.net.Uri

import com.google.gson.annotations.SerializedName
import com.zenribex.core.attributes.Describable

enum class TimePeriod(override val description: String, val deepLinkId: String) : Describable {
    @SerializedName("0")
    Custom("", ""),

    @SerializedName("7")
    LastWeek("Last 7 Days", "7"),

    @SerializedName("30")
    LastMonth("Last 30 Days", "30"),

    @SerializedName("90")
    LastThreeMonths("Last 90 Days", "90"),

    @SerializedName("200")
    YearToDate("This Year", "ytd"),

    @SerializedName("255")
    AllTime("All Time", "all")
    ;

    companion object {
        fun fromUri(uri: Uri?): TimePeriod {
            // A null uri or a missing t parameter gives LastMonth, while t=ytd gives YearToDate.
            return uri?.getQueryParameter("t")?.let { queryParamId ->
                fromDeepLinkId(queryParamId)
            } ?: LastMonth
        }

        // Unknown deep link ids fall back to the last month.
        private fun fromDeepLinkId(deepLinkParam: String): TimePeriod {
            val periods = values()

            for (period in periods) {
                if (period.deepLinkId == deepLinkParam) return period
            }

            return LastMonth
        }
    }
}
