/*
 * Lists loan-balance heatmap ranges, each pairing a value with a fill color resource and a label,
 * plus a None entry with a transparent color and an empty label.
 */
package com.zenribex.explore.filter.model

import androidx.annotation.ColorRes
import com.google.gson.annotations.SerializedName
import com.zenribex.shared_res.R

// 1,2,4,8,16,32
enum class HsExploreSearchLoanBalanceHeatmapEnum(
    override val value: Int,
    @ColorRes
    override val color: Int,
    override val description: String
) : HeatmapOption {
    @SerializedName("0")
    None(0, R.color.transparent, ""),
    /**
     * Values 1 through 32 are distinct powers of two, so each range owns one bit, and each Gson
     * name is its value as a string.
     */
    @SerializedName("1")
    ZeroToOneHundredThousand(1, R.color.loan_balance_0_100, "$0-$100,000"),
    @SerializedName("2")
    OneHundredToTwoHundredFiftyThousand(2, R.color.loan_balance_100_250, "$100,000-$250,000"),
    @SerializedName("4")
    TwoHundreFiftyToFiveHundredThousand(4, R.color.loan_balance_250_500, "$250,000-$500,000"),
    @SerializedName("8")
    FiveHundredToSevenHundredFiftyThousand(8,R.color.loan_balance_500_750, "$500,000-$750,000"),
    @SerializedName("16")
    SevenHundredFiftyToOneMillion(16, R.color.loan_balance_750_1m, "$750,000-$1m"),
    @SerializedName("32")
    OverOneMillion(32, R.color.loan_balance_1m, "$1m+")
}
