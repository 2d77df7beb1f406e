/*
 * A click handler that ignores the new checked value and always sends SelectTimeSlot for the slot
 * it was built with.
 */
package com.zenribex.showings.itinerary

import com.zenribex.showings.itinerary.models.AvailabilitySlot

internal class SelectTimeSlotAction(
    private val viewModel: ScheduleShowingViewModel,
    private val slot: AvailabilitySlot,
) : Function1<Boolean, Unit> {
    override fun invoke(newChecked: Boolean) {
        viewModel.handleAction(ScheduleShowingViewModel.Action.SelectTimeSlot(slot))
    }
}
