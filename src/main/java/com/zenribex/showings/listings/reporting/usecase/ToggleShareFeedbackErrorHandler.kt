/*
 * Reports a failed share-feedback toggle by emitting an error with the requested share flag; the
 * throwable is ignored.
 */
package com.zenribex.showings.listings.reporting.usecase

import com.zenribex.showings.listings.reporting.ShowingReportError

internal class ToggleShareFeedbackErrorHandler(
    private val useCase: ShowingReportUseCase,
    private val shouldShare: Boolean
) : (Throwable) -> @JvmSuppressWildcards Boolean {
    override operator fun invoke(it: Throwable): Boolean {
        return useCase._errorResponse.tryEmit(ShowingReportError.ToggleShareFeedback(shouldShare))
    }
}
