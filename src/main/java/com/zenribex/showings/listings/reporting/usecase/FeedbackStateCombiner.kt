/*
 * Implements a two-argument suspend function type, so an instance can be passed wherever such a
 * combining function is expected. It wraps both states, whatever their load state, into one report
 * feedback state.
 */
package com.zenribex.showings.listings.reporting.usecase

import com.zenribex.core.activity.Lce
import com.zenribex.showings.listings.reporting.view.ReportFeedbackState
import com.zenribex.showings.ui.FeedbackPendingState
import com.zenribex.showings.ui.FeedbackResponseState

internal class FeedbackStateCombiner : suspend (
    Lce<FeedbackResponseState>, Lce<FeedbackPendingState>
) -> ReportFeedbackState {
    override suspend operator fun invoke(
        responsesState: Lce<FeedbackResponseState>, requestsState: Lce<FeedbackPendingState>
    ) = ReportFeedbackState(responsesState, requestsState)
}
