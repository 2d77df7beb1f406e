/*
 * Lists last-list-date heatmap ranges, each with a value, a fill color resource, a label and a
 * text color that all constants keep at the default.
 */
package com.zenribex.explore.filter.model

import androidx.annotation.ColorRes
import com.google.gson.annotations.SerializedName
import com.zenribex.shared_res.R

enum class HsExploreSearchLastListDateHeatmapEnum(
    override val value: Int,
    @ColorRes
    override val color: Int,
    override val description: String,
    @ColorRes
    val textColor: Int = R.color.last_list_date_dark_text
) : HeatmapOption {
    @SerializedName("0")
    None(0, R.color.transparent, ""),
    /**
     * Non-None values are the powers of two 1 through 16, one bit each, and every Gson name is the
     * value written as a string.
     */
    @SerializedName("1")
    ZeroToThreeMonths(1, R.color.last_list_date_months_0_3, "0-3 months"),
    @SerializedName("2")
    ThreeToSixMonths(2, R.color.last_list_date_months_3_6, "3-6 months"),
    @SerializedName("4")
    SixToTwelveMonths(4, R.color.last_list_date_months_6_12, "6-12 months"),
    @SerializedName("8")
    TwelveToEighteenMonths(8, R.color.last_list_date_months_12_18, "12-18 months"),
    @SerializedName("16")
    OverOneYear(16, R.color.last_list_date_months_over_18, "Over 18 months")
}
