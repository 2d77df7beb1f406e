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
      isAvailable = false,
      state = state.availableTimeSlotsState,
      onStartDateSelected = UnavailableTimeSlotAction1(actionHandler),
      onStartTimeSelected = UnavailableTimeSlotAction2(actionHandler),
      onToggleAllDayClick = UnavailableTimeSlotAction3(actionHandler),
      onAllDayToggled = UnavailableTimeSlotAction4(actionHandler),
      onRemoveClick = UnavailableTimeSlotAction5(actionHandler),
      onDayToggled = UnavailableTimeSlotAction6(actionHandler),
      onRepeatDateSelected = UnavailableTimeSlotAction7(actionHandler),
    )
  }
}
