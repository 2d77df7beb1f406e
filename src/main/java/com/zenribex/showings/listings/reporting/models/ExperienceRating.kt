/*
 * Ratings of the showing experience from Poor to Excellent, each with a description string
 * resource and a position for ordering.
 */
package com.zenribex.showings.listings.reporting.models

import androidx.annotation.StringRes
import com.zenribex.shared_res.R

enum class ExperienceRating(
    @StringRes override val descriptionRes: Int,
    override val position: Int
) : StandardFeedbackRating {
    /**
     * None is at position 0, and the real ratings run from 1 to 4.
     */
    None(R.string.none, 0),
    Poor(R.string.showing_feedback_experience_poor, 1),
    Fair(R.string.showing_feedback_experience_fair, 2),
    Good(R.string.showing_feedback_experience_good, 3),
    Excellent(R.string.showing_feedback_experience_excellent, 4)
}
