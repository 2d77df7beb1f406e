/*
 * Maps numeric mortgage loan type codes from JSON to a display label, a color resource and a sort
 * rank.
 */
package com.zenribex.snap.api.model

import com.google.gson.annotations.SerializedName
import com.zenribex.shared_res.R

/**
 * The sort rank differs from declaration order: None and HELOC both rank 0 and both use the
 * transparent color, then Conventional 1, ARM 2, VA 3 and FHA 4.
 */
enum class HsPropertyMortgageLoanTypeEnum(val description: String, val color: Int, val sort: Int) {
  @SerializedName("0") None("None", R.color.transparent, 0),
  @SerializedName("1") Conventional("Conventional", R.color.loan_type_conventional, 1),
  @SerializedName("2") HELOC("HELOC", R.color.transparent, 0),
  @SerializedName("3") FHA("FHA", R.color.loan_type_fha, 4),
  @SerializedName("4") VA("VA", R.color.loan_type_va, 3),
  @SerializedName("5") ARM("ARMs", R.color.loan_type_arms, 2);
}
