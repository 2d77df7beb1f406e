/*
 * Callback that receives the user item chosen for removal and forwards it to the view model inside
 * a ClickRemoveClient action.
 */
package com.zenribex.showings.itinerary.details

import com.zenribex.showings.itinerary.details.ItineraryDetailsViewModel.Action.ClickRemoveClient
import com.zenribex.user.api.model.HsUserItem

private class RemoveClientClick(
    private val viewModel: ItineraryDetailsViewModel
) : (HsUserItem) -> Unit {
    override fun invoke(it: HsUserItem) = viewModel.performAction(ClickRemoveClient(it))
}
