/*
 * Adapts the view model into a no-argument click callback that dispatches ClearItineraryName each
 * time it is invoked.
 */
package com.zenribex.showings.itinerary.details

import com.zenribex.showings.itinerary.details.ItineraryDetailsViewModel.Action.ClearItineraryName

private class ClearItineraryNameClick(
    private val viewModel: ItineraryDetailsViewModel
) : () -> Unit {
    override fun invoke() = viewModel.performAction(ClearItineraryName)
}
