/*
 * Holds the form values for one available time slot and derives its display times and which repeat
 * controls are visible.
 */
package com.zenribex.showings.listings.settings

import com.zenribex.common.DayOfWeekSelections
import com.zenribex.common.models.TimeOfDay
import org.joda.time.DateTime

/**
 * If no repeatUntilDate is given, it defaults to the moment of construction.
 */
data class AvailableTimeSlotsState(
    val startDate: DateTime,
    val startTime: TimeOfDay,
    val endTime: TimeOfDay,
    val isAllDay: Boolean,
    val repeatFrequency: AvailableTimeRepeatFrequency,
    val customDays: DayOfWeekSelections,
    val repeatUntilDate: DateTime = DateTime(),
) {
    /**
     * Only the hour and minute of startTime are used, with today's date attached. The text is set
     * at construction, and copy() computes it again.
     */
    val startDisplayTime: String = timeFormatter.print(DateTime.now().withTime(startTime.hour, startTime.minute, 0, 0))
    val endDisplayTime: String = timeFormatter.print(DateTime.now().withTime(endTime.hour, endTime.minute, 0, 0))

    val isDayPickerVisible get() = repeatFrequency == AvailableTimeRepeatFrequency.Custom
    /**
     * Repeat-until is shown for every frequency except Never.
     */
    val isRepeatUntilVisible get() = repeatFrequency != AvailableTimeRepeatFrequency.Never
}
