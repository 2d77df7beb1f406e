/*
 * Stores hour, minute, second, a zone and two preset strings, but only hour and minute feed the
 * printed text.
 */
package com.zenribex.common.models

import java.io.Serializable

/**
 * A time of day; [printSimpleFormat] always produces a 12 hour format.
 */
data class TimeOfDay(
    val hour: Int,
    val minute: Int = 0,
    val second: Int = 0,
    val timeZone: TimeZone = TimeZone(),
    val isoString: String = "",
    val formattedString: String = ""
) : Serializable {

    fun printSimpleFormat() = "${getSimpleHourString()}:${getLeadingZeroMinuteString()} ${getAmPmString()}"

    /**
     * Hour 0 prints as 12, and hours above 12 drop 12, so hour 15 gives 3.
     */
    private fun getSimpleHourString() = when {
        hour == 0 -> "12"
        hour < 13 -> "$hour"
        else -> "${hour - 12}"
    }

    private fun getLeadingZeroMinuteString(): String {
        return when {
            minute < 10 -> "0$minute"
            else -> "$minute"
        }
    }

    /**
     * Hour 12 and later is PM, so 12:05 prints as 12:05 PM.
     */
    private fun getAmPmString() = if (hour >= 12) "PM" else "AM"

}
