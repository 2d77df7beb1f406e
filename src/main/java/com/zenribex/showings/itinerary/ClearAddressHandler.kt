/*
 * Resets the schedule-showing address by sending the view model an update with a new empty
 * ShowingSimpleAddress.
 */
package com.zenribex.showings.itinerary

import com.zenribex.showings.itinerary.models.ShowingSimpleAddress

internal class ClearAddressHandler(
    private val viewModel: ScheduleShowingViewModel
) : () -> Unit {
  override fun invoke() {
    viewModel.handleAction(ScheduleShowingViewModel.Action.UpdateAddress(ShowingSimpleAddress()))
  }
}
