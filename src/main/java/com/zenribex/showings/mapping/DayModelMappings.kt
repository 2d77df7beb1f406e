package com.zenribex.showings.mapping

import com.zenribex.backendmodels.showings.DayModel
import com.zenribex.common.models.Day
import org.joda.time.DateTime

fun DateTime.toDayModel() = DayModel(
    year = year,
    month = monthOfYear,
    day = dayOfMonth
)

fun DayModel.toDateTime() = DateTime()
    .withYear(Year)
    .withMonthOfYear(Month)
    .withDayOfMonth(Day)
    .withTimeAtStartOfDay()

fun DayModel.toDay() = Day(
    day = Day,
    month = Month,
    year = Year
)

fun Day.toDayModel() = DayModel(
    year = year,
    month = month,
    day = day
)
