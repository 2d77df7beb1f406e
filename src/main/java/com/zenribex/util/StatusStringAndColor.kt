package com.zenribex.util

import androidx.annotation.ColorRes

/**
 * Associates a real estate status string with a color resource ID.
 *
 * [Standard] adds off-market, corner color and agent badge data; [Listing] adds average days,
 * price and percent change.
 */
sealed class StatusStringAndColor private constructor(val statusString: String?,
                                                      @ColorRes val statusColorResId: Int) {

  /**
   * A status string and color with no extra data.
   */
  class Simple(
    statusString: String?,
    @ColorRes statusColorResId: Int
  ) : StatusStringAndColor(statusString, statusColorResId)

  class Standard(
    statusString: String?,
    @ColorRes statusColorResId: Int,
    val isOffMarket: Boolean,
    @ColorRes val cornerColorResId: Int,
    val showAgentBadge: Boolean
  ): StatusStringAndColor(statusString, statusColorResId)

  class Listing(
    statusString: String?,
    @ColorRes statusColorResId: Int,
    val avgDays: String,
    val price: String,
    val percentChange: String
  ) : StatusStringAndColor(statusString, statusColorResId)

}
