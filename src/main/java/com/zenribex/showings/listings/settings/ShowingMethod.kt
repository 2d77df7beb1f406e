/*
 * Lists the ways a showing can be held, and gives each constant a string resource id that it
 * exposes as descriptionRes through ResDescribable.
 */
package com.zenribex.showings.listings.settings

import androidx.annotation.StringRes
import com.zenribex.core.attributes.ResDescribable
import com.zenribex.shared_res.R

enum class ShowingMethod(@StringRes override val descriptionRes: Int) : ResDescribable {
  InPerson(R.string.in_person),
  InPersonVirtual(R.string.in_person_and_virtual),
  Virtual(R.string.virtual),
}
