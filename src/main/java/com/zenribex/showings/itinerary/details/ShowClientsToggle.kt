/*
 * Callback that takes the new show-clients flag and passes it to the view model as a
 * ClickShowClients action.
 */
package com.zenribex.showings.itinerary.details

import com.zenribex.showings.itinerary.details.ItineraryDetailsViewModel.Action.ClickShowClients

private class ShowClientsToggle(
    private val viewModel: ItineraryDetailsViewModel
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) = viewModel.performAction(ClickShowClients(it))
}
