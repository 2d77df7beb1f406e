/*
 * Lists loan-age heatmap options with a value, a fill color resource, a label and a text color
 * that defaults to white.
 */
package com.zenribex.explore.filter.model

import androidx.annotation.ColorRes
import com.google.gson.annotations.SerializedName
import com.zenribex.shared_res.R

// 1,2,4,8,16,32
enum class HsExploreSearchLoanAgeHeatmapEnum(
    override val value: Int,
    @ColorRes
    override val color: Int,
    override val description: String,
    @ColorRes
    val textColor: Int = R.color.White
) : HeatmapOption {
    /**
     * Non-None values are powers of two 1 through 32, each its own bit, with Gson names matching
     * the values.
     */
    @SerializedName("0")
    None(0, R.color.transparent, ""),
    /**
     * The two youngest ranges override the text color with a dark one; the rest keep white.
     */
    @SerializedName("1")
    ZeroToFiveYears(1, R.color.mortgage_age_0_5, "0-5 years", R.color.mortgage_age_dark_text),
    @SerializedName("2")
    FiveToTenYears(2, R.color.mortgage_age_5_10, "5-10 years", R.color.mortgage_age_dark_text),
    @SerializedName("4")
    TenToFifteenYears(4, R.color.mortgage_age_10_15, "10-15 years"),
    @SerializedName("8")
    FifteenToTwentyYears(8,R.color.mortgage_age_15_20, "15-20 years"),
    @SerializedName("16")
    OverTwentyYears(16, R.color.mortgage_age_20, "20+ years"),
    @SerializedName("32")
    NoMortgage(32, R.color.mortgage_age_none, "Has no mortgage")
}
