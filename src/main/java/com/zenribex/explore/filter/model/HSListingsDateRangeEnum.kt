/*
 * Lists the date-range choices for listing filters. Each constant carries a display label and a
 * numeric SerializedName that Gson uses in place of the constant name. The "past", "over", "this"
 * and "next" groups are chosen and ordered for display by the helper functions that build the
 * picker lists.
 */
package com.zenribex.explore.filter.model

import com.google.gson.annotations.SerializedName

enum class HSListingsDateRangeEnum(val label: String) {
    /**
     * The numbers run from 0 to 18 in declaration order. A constant can be renamed without
     * changing its JSON form, but changing a number changes it.
     */
    @SerializedName("0")
    ANY("Any"),

    @SerializedName("1")
    TODAY("Today"),

    @SerializedName("2")
    OVER_1_WEEK("Over a week"),

    @SerializedName("3")
    OVER_1_MONTH("Over 1 month"),

    @SerializedName("4")
    OVER_1_QUARTER("Over 3 months"),

    @SerializedName("5")
    OVER_1_HALF("Over 6 months"),

    @SerializedName("6")
    OVER_1_YEAR("Over a year"),

    @SerializedName("7")
    PAST_WEEK("In the past week"),

    @SerializedName("8")
    PAST_MONTH("In the past month"),

    @SerializedName("9")
    PAST_QUARTER("In the past 3 months"),

    @SerializedName("10")
    PAST_HALF("In the past 6 months"),

    @SerializedName("11")
    PAST_YEAR("In the past year"),

    @SerializedName("12")
    TOMORROW("Tomorrow"),

    @SerializedName("13")
    THIS_WEEK("This Week"),

    @SerializedName("14")
    THIS_SATURDAY("Saturday"),

    @SerializedName("15")
    THIS_SUNDAY("Sunday"),

    @SerializedName("16")
    THIS_WEEKEND("This Weekend"),

    @SerializedName("17")
    NEXT_WEEK("Next Week"),

    @SerializedName("18")
    NEXT_WEEKEND("Next Weekend"),
}
