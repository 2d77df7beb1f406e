/*
 * Pairs each loan balance range label with a background color resource and a text color resource.
 */
package com.zenribex.snap.api.model

import androidx.annotation.ColorRes
import com.zenribex.shared_res.R

enum class LoanBalanceEnum(
  val description: String,
  @param:ColorRes val colorRes: Int,
  @param:ColorRes val textColor: Int = R.color.loan_balance_dark_text
) {
  BALANCE_0_100000("$0-$100,000", R.color.loan_balance_0_100),
  BALANCE_100000_250000("$100,000-$250,000", R.color.loan_balance_100_250),
  BALANCE_250000_500000("$250,000-$500,000", R.color.loan_balance_250_500),
  BALANCE_500000_750000("$500,000-$750,000", R.color.loan_balance_500_750),
  BALANCE_750000_1M("$750,000-$1m", R.color.loan_balance_750_1m),
  BALANCE_OVER_1M("$1m+", R.color.loan_balance_1m)
}
