/*
 * Lists loan-type heatmap options, each with a value, a fill color resource and a label, plus a
 * transparent None.
 */
package com.zenribex.explore.filter.model

import androidx.annotation.ColorRes
import com.google.gson.annotations.SerializedName
import com.zenribex.shared_res.R

// 1,2,4,8
enum class HsExploreSearchLoanTypeHeatmapEnum(
    override val value: Int,
    @ColorRes
    override val color: Int,
    override val description: String
) : HeatmapOption {
    @SerializedName("0")
    None(0, R.color.transparent, ""),
    /**
     * Values 1, 2, 4 and 8 each set one distinct bit, and the Gson names equal the values.
     */
    @SerializedName("1")
    FHA(1, R.color.loan_type_fha, "FHA"),
    @SerializedName("2")
    VA(2, R.color.loan_type_va, "VA"),
    @SerializedName("4")
    Conventional(4, R.color.loan_type_conventional, "Conventional"),
    @SerializedName("8")
    ARM(8, R.color.loan_type_arms, "ARMs")
}
