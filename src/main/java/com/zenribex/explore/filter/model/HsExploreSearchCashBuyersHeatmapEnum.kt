/*
 * Lists cash-buyer heatmap options, each pairing a Gson name equal to its value with a color
 * resource and a label; None uses a transparent color and an empty label.
 */
package com.zenribex.explore.filter.model

import androidx.annotation.ColorRes
import com.google.gson.annotations.SerializedName
import com.zenribex.shared_res.R

// 1,2
enum class HsExploreSearchCashBuyersHeatmapEnum(
    override val value: Int,
    @ColorRes
    override val color: Int,
    override val description: String
) : HeatmapOption {
    @SerializedName("0")
    None(0, R.color.transparent, ""),
    @SerializedName("1")
    CashBuyers(1, R.color.cash_buyers_bought_in_cash, "Cash Buyer"),
    @SerializedName("2")
    WithoutMortgage(2,R.color.cash_buyers_other, "Other")
}
