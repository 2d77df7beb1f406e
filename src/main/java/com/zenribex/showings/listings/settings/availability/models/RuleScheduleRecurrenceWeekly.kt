/*
 * Wraps a list of RecurrenceDayOfWeek values; equality depends on their order.
 */
package com.zenribex.showings.listings.settings.availability.models

data class RuleScheduleRecurrenceWeekly(val days: List<RecurrenceDayOfWeek>)
