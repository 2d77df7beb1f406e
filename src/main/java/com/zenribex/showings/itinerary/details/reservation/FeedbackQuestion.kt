/*
 * Wraps one feedback prompt with its typed input and optional instruction.
 */
package com.zenribex.showings.itinerary.details.reservation

data class FeedbackQuestion<T : Question>(
    val question: String,
    val isRequired: Boolean,
    val input: T,
    val instruction: String? = null
)
