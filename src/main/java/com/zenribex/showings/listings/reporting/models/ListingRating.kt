/*
 * Listing ratings on a five-step scale, plus None at position 0, each with a description string
 * resource.
 */
package com.zenribex.showings.listings.reporting.models

import androidx.annotation.StringRes
import com.zenribex.shared_res.R

enum class ListingRating(
    @StringRes override val descriptionRes: Int,
    override val position: Int
) : StandardFeedbackRating {
    None(R.string.none, 0),
    /**
     * Each position equals the rating's rank, from Worst at 1 up to Best at 5.
     */
    Worst(R.string.number_one, 1),
    BelowAverage(R.string.number_two, 2),
    Average(R.string.number_three, 3),
    AboveAverage(R.string.number_four, 4),
    Best(R.string.number_five_best, 5)
}
