/*
 * Defines the three showings center pages, each with a pager index and a title string resource;
 * the fragment looks entries up by these values, so the indexes must be 0 to 2 and distinct.
 */
package com.zenribex.showings.center

import androidx.annotation.StringRes
import com.zenribex.core.attributes.Positioned
import com.zenribex.core.attributes.ResTitled
import com.zenribex.shared_res.R
import java.io.Serializable

enum class ShowingsCenterPosition(
    override val position: Int,
    @StringRes override val titleRes: Int
) : Positioned, ResTitled, Serializable {
    MyCalendar(0, R.string.my_calendar),
    MyListings(1, R.string.my_listings),
    MyItineraries(2, R.string.my_itineraries)
}
