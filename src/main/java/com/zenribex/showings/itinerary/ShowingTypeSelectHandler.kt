/*
 * Forwards a chosen showing type to the view model as a SelectShowingType action.
 */
package com.zenribex.showings.itinerary

import com.zenribex.showings.common.ShowingType

internal class ShowingTypeSelectHandler(
    private val viewModel: ScheduleShowingViewModel
) : (ShowingType) -> Unit {
  override fun invoke(it: ShowingType) {
    viewModel.handleAction(ScheduleShowingViewModel.Action.SelectShowingType(it))
  }
}
