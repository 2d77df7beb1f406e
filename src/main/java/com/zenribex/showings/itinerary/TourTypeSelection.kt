/*
 * Callback that, whenever invoked, forwards a SelectTourType action for its constructor-given tour
 * type to the view model.
 */
package com.zenribex.showings.itinerary

import com.zenribex.showings.common.TourType

class TourTypeSelection(
    private val viewModel: ScheduleShowingViewModel,
    private val type: TourType
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        viewModel.handleAction(ScheduleShowingViewModel.Action.SelectTourType(type))
    }
}
