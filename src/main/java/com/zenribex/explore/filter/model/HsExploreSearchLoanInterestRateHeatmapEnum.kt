/*
 * Lists loan-interest-rate heatmap bands, each with a value, a fill color resource and a label,
 * plus a transparent None entry.
 */
package com.zenribex.explore.filter.model

import androidx.annotation.ColorRes
import com.google.gson.annotations.SerializedName
import com.zenribex.shared_res.R

// 1,2,4,8,16,32
enum class HsExploreSearchLoanInterestRateHeatmapEnum(
    override val value: Int,
    @ColorRes
    override val color: Int,
    override val description: String
) : HeatmapOption {
    @SerializedName("0")
    None(0, R.color.transparent, ""),
    /**
     * Non-None values double from 1 to 32, giving each band its own bit, and each Gson name is its
     * value as a string.
     */
    @SerializedName("1")
    LessThanThreePointFivePercent(1, R.color.mortgage_rate_0_35, "0-3.5%"),
    @SerializedName("2")
    LessThanFourPercent(2, R.color.mortgage_rate_35_4, "3.5-4%"),
    @SerializedName("4")
    LessThanFourPointFivePercent(4, R.color.mortgage_rate_4_45, "4-4.5%"),
    @SerializedName("8")
    LessThanFivePercent(8,R.color.mortgage_rate_45_5, "4.5-5%"),
    @SerializedName("16")
    LessThanTenPercent(16, R.color.mortgage_rate_5_10, "5-10%"),
    @SerializedName("32")
    OverTenPercent(32, R.color.mortgage_rate_10, "10+%")
}
