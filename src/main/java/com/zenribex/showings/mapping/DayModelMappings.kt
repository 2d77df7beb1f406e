/*
 * Converts between Joda DateTime, the backend DayModel and the app's Day, using year, month and
 * day only.
 */
package com.zenribex.showings.mapping

import com.zenribex.backendmodels.showings.DayModel
import com.zenribex.common.models.Day
import org.joda.time.DateTime

fun DateTime.toDayModel() = DayModel(
    year = year,
    month = monthOfYear,
    day = dayOfMonth
)

/**
 * Starts from the current instant in the default time zone and returns local midnight. Fields are
 * set year, then month, then day. With today March 31 and DayModel(2024, 2, 15), the steps give
 * Mar 31 2024, then Feb 29 (Joda clamps), then Feb 15.
 */
fun DayModel.toDateTime() = DateTime()
    .withYear(year)
    .withMonthOfYear(month)
    .withDayOfMonth(day)
    .withTimeAtStartOfDay()

fun DayModel.toDay() = Day(
    day = day,
    month = month,
    year = year
)

fun Day.toDayModel() = DayModel(
    year = year,
    month = month,
    day = day
)
