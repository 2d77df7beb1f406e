/*
 * Holds one feedback response for display: an id, five question-and-answer pairs, and two sharing
 * flags that default to false when not given.
 */
package com.zenribex.showings.ui

import com.zenribex.showings.listings.reporting.models.ClientInterestRating
import com.zenribex.showings.listings.reporting.models.ExperienceRating
import com.zenribex.showings.listings.reporting.models.ListingRating
import com.zenribex.showings.listings.reporting.models.PriceRating
import java.util.UUID

data class FeedbackResponseUiState(
    val id: UUID,
    val interest: QuestionAnswer<ClientInterestRating>,
    val rating: QuestionAnswer<ListingRating>,
    val experience: QuestionAnswer<ExperienceRating>,
    val price: QuestionAnswer<PriceRating>,
    val comments: QuestionAnswer<String>,
    val isAvailableToSeller: Boolean = false,
    val canShare: Boolean = false
) {
    /**
     * Pairs a question's text with its answer; T is a rating type for four questions and String
     * for comments.
     */
    data class QuestionAnswer<T>(val question: String, val answer: T)
}
