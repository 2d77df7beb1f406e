/*
 * Distinguishes in-person from virtual tours, each exposing its display string resource through
 * ResDescribable.
 */
package com.zenribex.showings.common

import androidx.annotation.StringRes
import com.zenribex.core.attributes.ResDescribable
import com.zenribex.shared_res.R

enum class TourType(@StringRes override val descriptionRes: Int): ResDescribable {
    InPerson(R.string.tour_in_person),
    Virtual(R.string.virtual_tour);

}
