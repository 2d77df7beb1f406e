/*
 * Holds one showing feedback form: a completion flag plus five typed questions, four of them
 * choice-based.
 */
package com.zenribex.showings.itinerary.details.reservation

data class FeedbackModel(
    val isCompleted: Boolean,
    val interest: FeedbackQuestion<Question.StarsBar>,
    val listing: FeedbackQuestion<Question.RadioButtons>,
    val experience: FeedbackQuestion<Question.RadioButtons>,
    val price: FeedbackQuestion<Question.RadioButtons>,
    val comments: FeedbackQuestion<Question.Comment>
) {
    /**
     * Computed once at construction: the first input marked selected, or null if none is; later
     * selected inputs are ignored.
     */
    val selectedInterest = interest.input.inputs.firstOrNull { it.isSelected }
    val selectedListing = listing.input.inputs.firstOrNull { it.isSelected }
    val selectedExperience = experience.input.inputs.firstOrNull { it.isSelected }
    val selectedPrice = price.input.inputs.firstOrNull { it.isSelected }
}
