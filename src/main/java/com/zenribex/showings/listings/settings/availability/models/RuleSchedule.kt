/*
 * Combines a rule's start day, time period and recurrence into one schedule.
 */
package com.zenribex.showings.listings.settings.availability.models

import com.zenribex.common.models.Day

data class RuleSchedule(
    val startDate: Day,
    val period: RuleTimePeriod,
    val recurrence: RuleScheduleRecurrence
)
