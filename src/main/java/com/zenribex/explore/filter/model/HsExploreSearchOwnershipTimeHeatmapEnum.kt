/*
 * Lists the ownership-time buckets that a heatmap option shows, each with a code, a fill color, a
 * legend label and a text color. Gson reads each entry from the string of its code.
 */
package com.zenribex.explore.filter.model

import androidx.annotation.ColorRes
import com.google.gson.annotations.SerializedName
import com.zenribex.shared_res.R

enum class HsExploreSearchOwnershipTimeHeatmapEnum(
    override val value: Int,
    override val color: Int,
    override val description: String,
    @ColorRes val textColor: Int = R.color.ownership_time_dark_text
) : HeatmapOption {
    @SerializedName("0")
    None(0, R.color.transparent, ""),
    @SerializedName("1")
    ZeroToFiveYears(1, R.color.ownership_time_0_5_years, "0-5 years"),
    @SerializedName("2")
    FiveToTenYears(2, R.color.ownership_time_5_10_years, "5-10 years"),
    /**
     * From here the codes are powers of two (1, 2, 4, 8, 16), so each bucket has its own bit. For
     * example, 5-10 and 15-20 years OR to 10.
     */
    @SerializedName("4")
    TenToFifteenYears(4, R.color.ownership_time_10_15_years, "10-15 years"),
    @SerializedName("8")
    FifteenToTwentyYears(8, R.color.ownership_time_15_20_years, "15-20 years"),
    @SerializedName("16")
    OverTwentyYears(16, R.color.ownership_time_20_years, "20+ years")
}
