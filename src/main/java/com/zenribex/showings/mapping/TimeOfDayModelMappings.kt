/*
 * Converts times of day between the backend model, the app's own TimeOfDay and Joda DateTime. The
 * two model conversions copy every field across, including a nested time zone, with amPmString and
 * formattedString carrying the same text. The DateTime conversions keep only hour, minute and
 * second.
 */
package com.zenribex.showings.mapping

import com.zenribex.backendmodels.showings.TimeOfDayModel
import com.zenribex.backendmodels.showings.TimeZoneModel
import com.zenribex.common.models.TimeOfDay
import com.zenribex.common.models.TimeZone

import org.joda.time.DateTime

fun TimeOfDayModel.toTimeOfDay(): TimeOfDay {
    return TimeOfDay(
            hour = this.hour,
            minute = this.minute,
            second = this.second,
            timeZone = TimeZone(
                    id = this.timeZone.id,
                    label = this.timeZone.label,
                    abbreviation = this.timeZone.abbreviation),
            isoString = this.isoString,
            formattedString = this.amPmString
    )
}

fun TimeOfDay.toTimeOfDayModel(): TimeOfDayModel {
    return TimeOfDayModel(
            hour = this.hour,
            minute = this.minute,
            second = this.second,
            timeZone = TimeZoneModel(
                    id = this.timeZone.id,
                    label = this.timeZone.label,
                    abbreviation = this.timeZone.abbreviation
            ),
            isoString = this.isoString,
            amPmString = this.formattedString
    )
}

/**
 * The date part comes from DateTime(), the current instant in the default zone, and milliseconds
 * are set to zero; the model's time zone is not applied.
 */
fun TimeOfDayModel.toDateTime(): DateTime {
    return DateTime().withTime(hour, minute, second, 0)
}

/**
 * Only the clock fields are passed, so the model's other properties take whatever defaults its
 * constructor gives.
 */
fun DateTime.toTimeOfDayModel(): TimeOfDayModel {
    return TimeOfDayModel(
            hour = this.hourOfDay,
            minute = this.minuteOfHour,
            second = this.secondOfMinute)
}
