/*
 * Handles the status of a share-feedback toggle. Zero updates the matching feedback row in the
 * cached responses, and any other status emits a toggle error with the requested flag.
 */
package com.zenribex.showings.listings.reporting.usecase

import com.zenribex.core.HasMoreList
import com.zenribex.core.activity.Lce
import com.zenribex.showings.listings.reporting.ShowingReportError
import com.zenribex.showings.ui.FeedbackResponseState

import java.util.UUID

internal class ToggleShareFeedbackSuccessHandler(
    private val useCase: ShowingReportUseCase,
    private val shouldShare: Boolean,
    private val feedbackId: UUID
) : (Int) -> @JvmSuppressWildcards Boolean {
    override operator fun invoke(statusCode: Int): Boolean {
        return if (statusCode == 0) {
            // If the current responses are not Content, state ends up null and an error is emitted
            // instead of an update.
            val lce = useCase._feedbackResponses.value as? Lce.Content<*>
            val state = lce?.data as FeedbackResponseState?
            if (state == null) {
                useCase._errorResponse.tryEmit(ShowingReportError.ToggleShareFeedback(shouldShare))
            } else {
                val oldRowStates = state.rowStates
                // Only rows whose feedback id equals feedbackId change. With rows a and b,
                // feedbackId b and shouldShare true, b gets isAvailableToSeller true and a stays
                // as it is.
                val newRowStates = oldRowStates.map {
                    if (it.feedbackState.id == feedbackId) {
                        val newFeedbackState = it.feedbackState.copy(isAvailableToSeller = shouldShare)
                        it.copy(feedbackState = newFeedbackState)
                    } else it
                }
                useCase._feedbackResponses.tryEmit(
                    Lce.Content(
                        state.copy(
                            rowStates = HasMoreList(newRowStates, oldRowStates.hasMore, oldRowStates.lastCursor)
                        )
                    )
                )
            }
        } else {
            useCase._errorResponse.tryEmit(ShowingReportError.ToggleShareFeedback(shouldShare))
        }
    }
}
