package com.zenribex.showings.listings.settings.availability.availabilityrule

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.zenribex.showings.listings.settings.AvailableTimeSlotsSection

// ------------------------------------------------------------------------
//  Unavailable Tab
// ------------------------------------------------------------------------
internal class UnavailableTabItemContent(
  private val state: AvailabilityRuleViewModel.State,
  private val actionHandler: AvailabilityActionHandler
) : @Composable LazyItemScope.() -> Unit {

  @Composable
  override fun invoke(scope: LazyItemScope) = with(scope) {
    AvailableTimeSlotsSection(
      showLabel = false,
      state = state.availableTimeSlotsState,
      onAddRemoveDateClick = UnavailableTimeSlotAction1(actionHandler),
      onTimeSlotClick = UnavailableTimeSlotAction2(actionHandler),
      onToggleAllDayClick = UnavailableTimeSlotAction3(actionHandler),
      onApplyToAllClick = UnavailableTimeSlotAction4(actionHandler),
      onRemoveClick = UnavailableTimeSlotAction5(actionHandler),
      onAddClick = UnavailableTimeSlotAction6(actionHandler),
      onEventTypeSelected = UnavailableTimeSlotAction7(actionHandler),
    )
  }
}
