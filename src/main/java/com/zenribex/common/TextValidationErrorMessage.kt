/*
 * Maps each validation outcome to the string resource shown to the user.
 */
package com.zenribex.common

import com.zenribex.R

enum class TextValidationErrorMessage(val resource: Int) {
    None(resource = R.string.empty),
    IsRequired(resource = R.string.required),
    ItineraryNameEmpty(resource = R.string.please_add_itinerary_name)
}
