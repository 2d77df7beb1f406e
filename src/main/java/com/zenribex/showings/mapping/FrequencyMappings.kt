package com.zenribex.showings.mapping

import com.zenribex.showings.backend.models.details.Frequency
import com.zenribex.showings.listings.settings.AvailableTimeRepeatFrequency
import com.zenribex.showings.listings.settings.availability.models.RuleScheduleRecurrenceFrequency

/**
 * Maps a backend Frequency onto two UI frequency types. The rule-schedule mapping is one-to-one,
 * while the availability mapping keeps only Never and Daily apart and treats every longer repeat
 * as Custom.
 */
fun Frequency.toRuleScheduleRecurrenceFrequency(): RuleScheduleRecurrenceFrequency =
    when (this) {
        Frequency.None -> RuleScheduleRecurrenceFrequency.None
        Frequency.Daily -> RuleScheduleRecurrenceFrequency.Daily
        Frequency.Weekly -> RuleScheduleRecurrenceFrequency.Weekly
        Frequency.Monthly -> RuleScheduleRecurrenceFrequency.Monthly
        Frequency.Yearly -> RuleScheduleRecurrenceFrequency.Yearly
    }

fun Frequency.toAvailableTimeRepeatFrequency(): AvailableTimeRepeatFrequency =
    when (this) {
        Frequency.None -> AvailableTimeRepeatFrequency.Never
        Frequency.Daily -> AvailableTimeRepeatFrequency.Daily
        // The else branch also sends Monthly and Yearly to Custom, so this mapping cannot be
        // reversed for anything above Daily.
        Frequency.Weekly -> AvailableTimeRepeatFrequency.Custom
        else -> AvailableTimeRepeatFrequency.Custom
    }
