package com.zenribex.showings.listings.settings.availability.models

import com.zenribex.showings.common.DotNetDayOfWeek

fun DotNetDayOfWeek.toRecurrenceDayOfWeek(): RecurrenceDayOfWeek = when (this) {
    DotNetDayOfWeek.Sunday -> RecurrenceDayOfWeek.Sunday
    DotNetDayOfWeek.Monday -> RecurrenceDayOfWeek.Monday
    DotNetDayOfWeek.Tuesday -> RecurrenceDayOfWeek.Tuesday
    DotNetDayOfWeek.Wednesday -> RecurrenceDayOfWeek.Wednesday
    DotNetDayOfWeek.Thursday -> RecurrenceDayOfWeek.Thursday
    DotNetDayOfWeek.Friday -> RecurrenceDayOfWeek.Friday
    DotNetDayOfWeek.Saturday -> RecurrenceDayOfWeek.Saturday
}
