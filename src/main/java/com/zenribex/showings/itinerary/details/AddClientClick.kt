/*
 * Wraps the view model as a no-argument callback that requests adding a client.
 */
package com.zenribex.showings.itinerary.details

private class AddClientClick(
    private val viewModel: ItineraryDetailsViewModel
) : () -> Unit {
    override fun invoke() = viewModel.performAction(ItineraryDetailsViewModel.Action.AddClient)
}
