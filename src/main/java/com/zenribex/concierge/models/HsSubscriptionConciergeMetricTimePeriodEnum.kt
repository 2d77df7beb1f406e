/*
 * Defines the reporting periods, each with a display label, a Gson code and a short id used in
 * deep links. fromUri reads the "t" query parameter and hands it to fromDeepLinkId, which scans
 * the constants in declaration order for a matching id.
 */
package com.zenribex.concierge.models

import android.net.Uri

import com.google.gson.annotations.SerializedName

@Suppress("UNUSED")
enum class HsSubscriptionConciergeMetricTimePeriodEnum(val description: String, private val deepLinkId: String) {
    @SerializedName("10")
    SevenDays("Last 7 Days", "7"),

    @SerializedName("20")
    ThirtyDays("Last 30 Days", "30"),

    @SerializedName("30")
    SixtyDays("Last 60 Days", "60"),

    @SerializedName("40")
    NinetyDays("Last 90 Days", "90"),

    @SerializedName("50")
    MonthToDate("This Month", "mtd"),

    @SerializedName("60")
    YearToDate("This Year", "ytd"),

    @SerializedName("100")
    All("All Time", "all");



    companion object {

        /**
         * A missing "t" parameter also yields ThirtyDays; for example t=mtd gives MonthToDate,
         * while t=14 gives ThirtyDays.
         */
        fun fromUri(uri: Uri): HsSubscriptionConciergeMetricTimePeriodEnum {
            uri.getQueryParameter("t")?.let {
                return fromDeepLinkId(it)
            }
            return ThirtyDays
        }

        // Unknown ids fall back to the 30-day period.
        fun fromDeepLinkId(string: String): HsSubscriptionConciergeMetricTimePeriodEnum {
            // The match is exact and case-sensitive, so "MTD" does not match MonthToDate.
            for(timePeriod in HsSubscriptionConciergeMetricTimePeriodEnum.values()) {
                if (timePeriod.deepLinkId == string) {
                    return timePeriod
                }
            }

            return ThirtyDays
        }
    }


}
