/*
 * Lists home-equity heatmap ranges, each with a value, a fill color resource, a label and a text
 * color that every constant leaves at its default.
 */
package com.zenribex.explore.filter.model

import androidx.annotation.ColorRes
import com.google.gson.annotations.SerializedName
import com.zenribex.shared_res.R

enum class HsExploreSearchHomeEquityHeatmapEnum(
    override val value: Int,
    @ColorRes
    override val color: Int,
    override val description: String,
    @ColorRes
    val textColor: Int = R.color.net_equity_dark_text
) : HeatmapOption {
    @SerializedName("0")
    None(0, R.color.transparent, ""),
    /**
     * Non-None values are distinct powers of two from 1 to 64, so each owns one bit, and each Gson
     * name is the value as a string; LessThanZero takes the highest bit, 64.
     */
    @SerializedName("1")
    ZeroToTwentyFiveThousand(1, R.color.home_equity_0_25, "$0-$25,000"),
    @SerializedName("2")
    TwentyFiveToFiftyThousand(2, R.color.home_equity_25_50, "$25,000-$50,000"),
    @SerializedName("4")
    FiftyToOneHundredThousand(4, R.color.home_equity_50_100,"$50,000-$100,000"),
    @SerializedName("8")
    OneHundredToTwoHundredFiftyThousand(8, R.color.home_equity_100_250, "$100,000-$250,000"),
    @SerializedName("16")
    TwoHundredFiftyToFiveHundredThousand(16, R.color.home_equity_250_500, "$250,000-$500,000"),
    @SerializedName("32")
    OverFiveHundredThousand(32, R.color.home_equity_500, "$500,000+"),
    @SerializedName("64")
    LessThanZero(64, R.color.gray_150, "Less than $0")
}
