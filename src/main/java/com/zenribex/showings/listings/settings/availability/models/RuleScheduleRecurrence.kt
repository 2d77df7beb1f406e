/*
 * Holds how a rule repeats, with optional weekly detail and end day, and converts backend
 * weekdays.
 */
package com.zenribex.showings.listings.settings.availability.models

import com.zenribex.common.models.Day
import com.zenribex.showings.common.DotNetDayOfWeek

data class RuleScheduleRecurrence(
    val frequency: RuleScheduleRecurrenceFrequency,
    val weekly: RuleScheduleRecurrenceWeekly? = null,
    val endDate: Day? = null
)

/**
 * Maps each weekday by name with no else branch, so a new DotNetDayOfWeek entry fails compilation
 * until mapped here.
 */
fun DotNetDayOfWeek.toRecurrenceDayOfWeek(): RecurrenceDayOfWeek = when (this) {
    DotNetDayOfWeek.Sunday -> RecurrenceDayOfWeek.Sunday
    DotNetDayOfWeek.Monday -> RecurrenceDayOfWeek.Monday
    DotNetDayOfWeek.Tuesday -> RecurrenceDayOfWeek.Tuesday
    DotNetDayOfWeek.Wednesday -> RecurrenceDayOfWeek.Wednesday
    DotNetDayOfWeek.Thursday -> RecurrenceDayOfWeek.Thursday
    DotNetDayOfWeek.Friday -> RecurrenceDayOfWeek.Friday
    DotNetDayOfWeek.Saturday -> RecurrenceDayOfWeek.Saturday
}
