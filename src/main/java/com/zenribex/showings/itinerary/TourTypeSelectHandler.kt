package com.zenribex.showings.itinerary

import com.zenribex.showings.common.TourType

/**
 * Binds one tour type to its toggle button's callback.
 */
internal class TourTypeSelectHandler(
    private val viewModel: ScheduleShowingViewModel,
    private val tourType: TourType
) : (Boolean) -> Unit {
  /**
   * The checked flag is ignored, so both on and off toggles send SelectTourType with the bound
   * type.
   */
  override fun invoke(checked: Boolean) {
    viewModel.handleAction(ScheduleShowingViewModel.Action.SelectTourType(tourType))
  }
}
