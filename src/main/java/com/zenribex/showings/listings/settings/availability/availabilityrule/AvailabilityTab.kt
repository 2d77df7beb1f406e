/*
 * Two tabs, Available at position 0 and Unavailable at position 1, each titled by a string
 * resource.
 */
package com.zenribex.showings.listings.settings.availability.availabilityrule

import androidx.annotation.StringRes
import com.zenribex.core.attributes.Positioned
import com.zenribex.core.attributes.ResTitled
import com.zenribex.shared_res.R

enum class AvailabilityTab(
  @StringRes
  override val titleRes: Int,
  override val position: Int
) : Positioned, ResTitled {
  Available(R.string.available, 0),
  Unavailable(R.string.unavailable, 1)
}
