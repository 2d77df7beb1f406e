package com.zenribex.showings.common

import java.time.DayOfWeek

fun DayOfWeek.toDotNetDayOfWeek(): DotNetDayOfWeek = when (this) {
    DayOfWeek.SUNDAY -> DotNetDayOfWeek.Sunday
    DayOfWeek.MONDAY -> DotNetDayOfWeek.Monday
    DayOfWeek.TUESDAY -> DotNetDayOfWeek.Tuesday
    DayOfWeek.WEDNESDAY -> DotNetDayOfWeek.Wednesday
    DayOfWeek.THURSDAY -> DotNetDayOfWeek.Thursday
    DayOfWeek.FRIDAY -> DotNetDayOfWeek.Friday
    DayOfWeek.SATURDAY -> DotNetDayOfWeek.Saturday
    else -> throw IllegalStateException("Unsupported day")
}
