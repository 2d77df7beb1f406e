package com.zenribex.showings.common

import androidx.annotation.StringRes
import com.zenribex.core.attributes.ResDescribable
import com.zenribex.shared_res.R

enum class TourType(@StringRes private val descriptionRes: Int): ResDescribable {
    InPerson(R.string.tour_in_person),
    Virtual(R.string.virtual_tour);

    override fun getDescriptionRes(): Int = descriptionRes
}
