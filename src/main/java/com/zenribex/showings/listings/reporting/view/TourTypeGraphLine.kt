/*
 * Ties each graph line to its title string and line color, and maps it back to the tour type it
 * plots.
 */
package com.zenribex.showings.listings.reporting.view

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.zenribex.core.attributes.ResTitled
import com.zenribex.shared_res.R
import com.zenribex.showings.common.TourType

enum class TourTypeGraphLine(@StringRes override val titleRes: Int, @ColorRes val colorRes: Int) :
    ResTitled {
    All(R.string.all_showings, R.color.brand_dark_blue),
    InPerson(R.string.in_person_showings, R.color.accent_400),
    Virtual(R.string.virtual_showings, R.color.accent_300)
    ;

    fun toTourType(): TourType? = when (this) {
        // All combines every tour type, so it has no single TourType and yields null.
        All -> null
        InPerson -> TourType.InPerson
        Virtual -> TourType.Virtual
    }
}
