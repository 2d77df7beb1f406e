/*
 * Adapts the view model into a no-argument click callback that dispatches ClickAddItineraryItem
 * each time it is invoked.
 */
package com.zenribex.showings.itinerary.details

import com.zenribex.showings.itinerary.details.ItineraryDetailsViewModel.Action.ClickAddItineraryItem

private class AddItineraryItemClick(
    private val viewModel: ItineraryDetailsViewModel
) : () -> Unit {
    override fun invoke() = viewModel.performAction(ClickAddItineraryItem)
}
