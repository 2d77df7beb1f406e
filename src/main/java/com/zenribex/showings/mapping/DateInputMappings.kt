/*
 * Builds a backend DateInput from a Joda DateTime or a Day, keeping only calendar fields and
 * dropping time.
 */
package com.zenribex.showings.mapping

import com.zenribex.common.models.Day
import com.zenribex.showings.backend.models.details.arguments.DateInput
import org.joda.time.DateTime

/**
 * Joda's monthOfYear is 1-based, so January is sent as 1.
 */
fun DateTime.toDateInput() = DateInput(
    year = year,
    month = monthOfYear,
    day = dayOfMonth
)

fun Day.toDateInput() = DateInput(year, month, day)
