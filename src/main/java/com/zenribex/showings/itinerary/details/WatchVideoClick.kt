/*
 * Adapts the view model into a no-argument click callback that dispatches ClickWatchVideo each
 * time it is invoked.
 */
package com.zenribex.showings.itinerary.details

import com.zenribex.showings.itinerary.details.ItineraryDetailsViewModel.Action.ClickWatchVideo

private class WatchVideoClick(
    private val viewModel: ItineraryDetailsViewModel
) : () -> Unit {
    override fun invoke() = viewModel.performAction(ClickWatchVideo)
}
