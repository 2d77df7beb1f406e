/*
 * Client interest levels for showing feedback, each with a description string resource and a
 * position that orders the levels.
 */
package com.zenribex.showings.listings.reporting.models

import androidx.annotation.StringRes
import com.zenribex.shared_res.R

enum class ClientInterestRating(
    @StringRes override val descriptionRes: Int,
    override val position: Int
) : StandardFeedbackRating {
    /**
     * None is at position 0, below every real level, and positions rise by one up to
     * VeryInterested at 5.
     */
    None(R.string.none, 0),
    Disinterested(R.string.showing_feedback_interest_dis_interested, 1),
    MaybeInterested(R.string.showing_feedback_interest_maybe_interested, 2),
    SomewhatInterested(R.string.showing_feedback_interest_somewhat_interested, 3),
    Interested(R.string.showing_feedback_interest_interested, 4),
    VeryInterested(R.string.showing_feedback_interest_very_interested, 5)
}
