/*
 * Emits the view model's listing once, converted to a placard view state, as loaded content into
 * the given collector.
 */
package com.zenribex.showings.listings.reporting

import com.zenribex.core.activity.Lce
import com.zenribex.placard.SimplePlacardViewState
import com.zenribex.showings.listings.settings.toSimplePlacardViewState

import kotlinx.coroutines.flow.FlowCollector

internal class ListingHeaderImageFlow(
    private val model: ShowingReportViewModel
) {
    suspend fun collectInto(collector: FlowCollector<Lce<SimplePlacardViewState>>) {
        // Only Lce.Content is emitted, with no loading or error states.
        collector.emit(Lce.Content(model.listing.toSimplePlacardViewState(model.context, model.picasso, model.urlBuilder)))
    }
}
