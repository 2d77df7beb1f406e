/*
 * Pairs each mortgage rate range label with a background color resource and a text color resource.
 */
package com.zenribex.snap.api.model

import androidx.annotation.ColorRes
import com.zenribex.shared_res.R

enum class MortgageRateEnum(
  val description: String,
  @param:ColorRes val colorRes: Int,
  @param:ColorRes val textColor: Int = R.color.mortgage_rate_dark_text
) {
  RATE_0_35("0-3.5%", R.color.mortgage_rate_0_35),
  RATE_35_4("3.5-4%", R.color.mortgage_rate_35_4),
  RATE_4_45("4-4.5%", R.color.mortgage_rate_4_45),
  RATE_45_5("4.5-5%", R.color.mortgage_rate_45_5),
  RATE_5_10("5-10%", R.color.mortgage_rate_5_10),
  RATE_OVER_10("10+%", R.color.mortgage_rate_10)
}
