/*
 * Wraps any failure from loading feedback responses into an error state that holds a fixed message
 * and the original throwable.
 */
package com.zenribex.showings.listings.reporting.usecase

import com.zenribex.core.activity.Lce
import com.zenribex.showings.ui.FeedbackResponseState

internal object FeedbackResponsesErrorMapper {
    operator fun invoke(error: Throwable): Lce<FeedbackResponseState> {
        return Lce.Error("Failed to fetch feedback responses", error)
    }
}
