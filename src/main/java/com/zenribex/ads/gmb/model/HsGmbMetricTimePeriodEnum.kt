/*
 * Lists the selectable reporting periods: Gson maps the numeric JSON strings to constants, and
 * each constant carries the same number plus a display label.
 */
package com.zenribex.ads.gmb.model

import com.google.gson.annotations.SerializedName

enum class HsGmbMetricTimePeriodEnum(val state: Int, val text: String) {
    @SerializedName("10")
    SEVEN_DAYS(10, "Last 7 Days"),
    @SerializedName("20")
    THIRTY_DAYS(20, "Last 30 Days"),
    @SerializedName("30")
    SIXTY_DAYS(30, "Last 60 Days"),
    @SerializedName("40")
    NINETY_DAYS(40, "Last 90 Days"),
    @SerializedName("50")
    MONTH_TO_DATE(50, "This Month"),
    @SerializedName("60")
    YEAR_TO_DATE(60, "This Year"),
    @SerializedName("100")
    ALL(100, "All");

    /**
     * Returns the label, not the name, so code that needs a stable key, such as parceling, uses
     * name instead.
     */
    override fun toString(): String {
        return text
    }

    companion object {

        /**
         * Matches on display text, not on state: "Last 7 Days" gives SEVEN_DAYS, while "10", null
         * or any unknown text falls back to THIRTY_DAYS.
         */
        fun getEnumFromString(state: String?): HsGmbMetricTimePeriodEnum {
            return when (state) {
                SEVEN_DAYS.text -> SEVEN_DAYS
                THIRTY_DAYS.text -> THIRTY_DAYS
                SIXTY_DAYS.text -> SIXTY_DAYS
                NINETY_DAYS.text -> NINETY_DAYS
                MONTH_TO_DATE.text -> MONTH_TO_DATE
                YEAR_TO_DATE.text -> YEAR_TO_DATE
                ALL.text -> ALL
                else -> THIRTY_DAYS
            }
        }
    }


}
