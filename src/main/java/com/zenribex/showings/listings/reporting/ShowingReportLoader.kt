/*
 * Starts the use case's data load for the listing, then turns each error it reports into toast and
 * navigation effects.
 */
package com.zenribex.showings.listings.reporting

internal class ShowingReportLoader(
    private val model: ShowingReportViewModel
) {
    suspend fun load() {
        // A listing with no id is loaded with 0L.
        model.useCase.loadData(model.listing.listingId ?: 0L)
        // collect suspends until the error flow completes, so load returns only after that.
        model.useCase.errorResponse
            .collect { error ->
                when (error) {
                    ShowingReportError.None -> Unit
                    is ShowingReportError.ToggleShareFeedback -> {
                        // The toast wording follows the direction of the failed toggle.
                        if (error.shouldShare) {
                            model._effects.send(ShowingReportViewModel.Effect.ShowToast("Failed to Share Feedback"))
                        } else {
                            model._effects.send(ShowingReportViewModel.Effect.ShowToast("Failed to Restrict Feedback"))
                        }
                    }
                    is ShowingReportError.StartConversation -> {
                        model._effects.send(ShowingReportViewModel.Effect.ShowToast(error.message))
                    }
                    is ShowingReportError.FailedToFetch -> {
                        model._effects.send(ShowingReportViewModel.Effect.ShowToast(error.message))
                        // The toast is sent before the back navigation, so it is received first.
                        model._effects.send(ShowingReportViewModel.Effect.NavigateBack)
                    }
                }
            }
    }
}
