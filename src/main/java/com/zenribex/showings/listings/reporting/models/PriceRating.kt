/*
 * Enumerates price feedback ratings, each with a description string resource and a position.
 */
package com.zenribex.showings.listings.reporting.models

import androidx.annotation.StringRes
import com.zenribex.shared_res.R

enum class PriceRating(@StringRes override val descriptionRes: Int, override val position: Int) :
    StandardFeedbackRating {
    /**
     * None takes position 0, and the others run from 1 to 3.
     */
    None(R.string.none, 0),
    Low(R.string.too_low, 1),
    Right(R.string.just_right, 2),
    High(R.string.too_high, 3),
}
