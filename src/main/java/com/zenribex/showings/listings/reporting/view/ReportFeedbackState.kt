/*
 * Load state of the received and pending feedback lists; received starts as loading, while pending
 * has no default and may be null.
 */
package com.zenribex.showings.listings.reporting.view

import com.zenribex.core.activity.Lce
import com.zenribex.showings.ui.FeedbackPendingState
import com.zenribex.showings.ui.FeedbackResponseState

data class ReportFeedbackState(
        val response: Lce<FeedbackResponseState> = Lce.Loading,
        val pending: Lce<FeedbackPendingState>?
)
