/*
 * Lists stop kinds (a break and three meals), each tied through ResDescribable to the string
 * resource that describes it.
 */
package com.zenribex.showings.itinerary.models

import com.zenribex.core.attributes.ResDescribable
import com.zenribex.shared_res.R

enum class StopType(override val descriptionRes: Int) : ResDescribable {
    Break(R.string.stop_break),
    Breakfast(R.string.breakfast),
    Lunch(R.string.lunch),
    Dinner(R.string.dinner)
}
