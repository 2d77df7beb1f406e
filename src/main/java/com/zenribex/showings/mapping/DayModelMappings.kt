package com.zenribex.showings.mapping

import com.zenribex.backendmodels.showings.DayModel
import com.zenribex.common.models.Day
import org.joda.time.DateTime

fun DateTime.toDayModel() = DayModel(
    Year = year,
    Month = monthOfYear,
    Day = dayOfMonth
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
    Year = year,
    Month = month,
    Day = day
)
