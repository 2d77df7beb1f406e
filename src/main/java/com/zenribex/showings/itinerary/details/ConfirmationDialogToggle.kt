/*
 * Callback that forwards a user item, which may be null, to the view model inside a
 * ConfirmationDialogToggle action, passing null through unchanged.
 */
package com.zenribex.showings.itinerary.details

import com.zenribex.user.api.model.HsUserItem

private class ConfirmationDialogToggle(
    private val viewModel: ItineraryDetailsViewModel
) : (HsUserItem?) -> Unit {
    override fun invoke(it: HsUserItem?) =
        viewModel.performAction(ItineraryDetailsViewModel.Action.ConfirmationDialogToggle(it))
}
