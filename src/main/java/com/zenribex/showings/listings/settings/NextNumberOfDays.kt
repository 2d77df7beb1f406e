/*
 * Offers choices of one to thirty days, each with a plural label built from its position.
 */
package com.zenribex.showings.listings.settings

import com.zenribex.shared_res.R
import com.zenribex.util.PluralResId
import com.zenribex.util.StringResData

enum class NextNumberOfDays {
  OneDay,
  TwoDays,
  ThreeDays,
  FourDays,
  FiveDays,
  SixDays,
  SevenDays,
  EightDays,
  NineDays,
  TenDays,
  ElevenDays,
  TwelveDays,
  ThirteenDays,
  FourteenDays,
  FifteenDays,
  SixteenDays,
  SeventeenDays,
  EighteenDays,
  NineteenDays,
  TwentyDays,
  TwentyOneHr,
  TwentyTwoDays,
  TwentyThreeDays,
  TwentyFourDays,
  TwentyFiveDays,
  TwentySixDays,
  TwentySevenDays,
  TwentyEightDays,
  TwentyNineDays,
  ThirtyDays;

  /**
   * The day count is ordinal + 1, so SevenDays (ordinal 6) gives 7; reordering or inserting
   * entries shifts every label after that point.
   */
  val label: StringResData = PluralResId(R.plurals.days, ordinal + 1, ordinal + 1)
}
