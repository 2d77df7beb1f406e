/*
 * Builds English ordinal suffixes for Joda dates, and a month/day/two-digit-year string.
 */
package com.zenribex.core.extensions

import com.zenribex.backendmodels.showings.DayModel
import org.joda.time.DateTime

/**
 * The 11..13 check runs before the modulo, so 12 gives th and 22 gives nd.
 */
val DateTime.dateSuffix: String
        get() = if (dayOfMonth().get() in 11..13) "th"
        else when (dayOfMonth().get() % 10) {
                1 -> "st"
                2 -> "nd"
                3 -> "rd"
                else -> "th"
        }

@JvmName("dateSuffixOf") fun DateTime.getDateSuffix() = dateSuffix

@JvmName("dateSuffixFor") fun getDateSuffix(dateTime: DateTime) = dateTime.dateSuffix

fun DayModel.toDayString() = "$month/$day/${year.toString().removeRange(0..1)}"
