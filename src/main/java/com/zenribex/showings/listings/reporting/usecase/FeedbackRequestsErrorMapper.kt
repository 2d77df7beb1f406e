/*
 * Wraps any failure from loading feedback requests into an error state that holds a fixed message
 * and the original throwable.
 */
package com.zenribex.showings.listings.reporting.usecase

import com.zenribex.core.activity.Lce
import com.zenribex.showings.ui.FeedbackPendingState

internal object FeedbackRequestsErrorMapper {
    operator fun invoke(error: Throwable): Lce<FeedbackPendingState> {
        return Lce.Error("Failed to fetch feedback responses", error)
    }
}
