package com.zenribex.showings.mapping

import com.zenribex.common.models.TimeOfDay
import com.zenribex.showings.backend.models.details.arguments.TimeInput

import org.joda.time.DateTime

/**
 * [TimeInput] mappings for different backend time objects
 */

/**
 * Convert an internal [TimeOfDay] object to an [TimeInput]
 * @receiver time the internal [TimeOfDay] object
 * @return an repository's [TimeInput] object
 */
fun TimeOfDay.toTimeInput(): TimeInput {
    return TimeInput(
            hour = this.hour,
            minute = this.minute,
            second = 0)
}

/**
 * Convert a Joda [DateTime] object to a [TimeInput]
 * @receiver time the joda [DateTime] object
 * @return an repository's [TimeInput] object
 */
fun DateTime.toTimeInput(): TimeInput {
    return TimeInput(
            hour = this.hourOfDay,
            minute = this.minuteOfHour,
            second = this.secondOfMinute)
}
