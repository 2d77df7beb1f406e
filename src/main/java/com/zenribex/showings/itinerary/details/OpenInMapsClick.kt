/*
 * Adapts the view model into a no-argument click callback that dispatches ClickOpenInMaps each
 * time it is invoked.
 */
package com.zenribex.showings.itinerary.details

import com.zenribex.showings.itinerary.details.ItineraryDetailsViewModel.Action.ClickOpenInMaps

private class OpenInMapsClick(
    private val viewModel: ItineraryDetailsViewModel
) : () -> Unit {
    override fun invoke() = viewModel.performAction(ClickOpenInMaps)
}
