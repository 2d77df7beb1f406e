package com.zenribex.showings.listings.settings.availability.models

import com.zenribex.common.models.Day

data class RuleScheduleRecurrence(
    val frequency: RuleScheduleRecurrenceFrequency,
    val weekly: RuleScheduleRecurrenceWeekly? = null,
    val endDate: Day? = null
)
