/*
 * Draws the time-slot section for an unavailable rule inside one lazy list item, from a State
 * snapshot passed in at construction. The section is given isAvailable false, and each of its
 * callbacks forwards to actionHandler, some through small action wrapper classes and the day
 * toggle and repeat-until date through method references. Because state is captured when the
 * object is built, a new instance is needed to show newer state.
 */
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
) {

  /**
   * The invoke operator lets an instance be called like a composable function within the lazy item
   * scope.
   */
  @Composable
  operator fun invoke(scope: LazyItemScope) = with(scope) {
    AvailableTimeSlotsSection(
      isAvailable = false,
      state = state.availableTimeSlotsState,
      onStartDateSelected = SelectStartDateAction(actionHandler),
      onStartTimeSelected = SelectStartTimeAction(actionHandler),
      onEndTimeSelected = SelectEndTimeAction(actionHandler),
      onAllDayToggled = ToggleAllDayAction(actionHandler),
      onRepeatFrequencySelected = SelectRepeatFrequencyAction(actionHandler),
      onDayToggled = actionHandler::toggleDay,
      onRepeatDateSelected = actionHandler::selectRepeatUntilDate,
    )
  }
}
