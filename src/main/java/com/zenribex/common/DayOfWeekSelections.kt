package com.zenribex.common

import java.time.DayOfWeek

/** Which days of the week are selected, Sunday first. */
data class DayOfWeekSelections(
    val sunday: Boolean,
    val monday: Boolean,
    val tuesday: Boolean,
    val wednesday: Boolean,
    val thursday: Boolean,
    val friday: Boolean,
    val saturday: Boolean
) {
    fun getIsDaySelected(day: DayOfWeek): Boolean = when (day) {
        DayOfWeek.SUNDAY -> sunday
        DayOfWeek.MONDAY -> monday
        DayOfWeek.TUESDAY -> tuesday
        DayOfWeek.WEDNESDAY -> wednesday
        DayOfWeek.THURSDAY -> thursday
        DayOfWeek.FRIDAY -> friday
        DayOfWeek.SATURDAY -> saturday
    }

    fun copyWithDayToggled(day: DayOfWeek): DayOfWeekSelections = when (day) {
        DayOfWeek.SUNDAY -> copy(sunday = !sunday)
        DayOfWeek.MONDAY -> copy(monday = !monday)
        DayOfWeek.TUESDAY -> copy(tuesday = !tuesday)
        DayOfWeek.WEDNESDAY -> copy(wednesday = !wednesday)
        DayOfWeek.THURSDAY -> copy(thursday = !thursday)
        DayOfWeek.FRIDAY -> copy(friday = !friday)
        DayOfWeek.SATURDAY -> copy(saturday = !saturday)
    }

    val selectedDays: List<DayOfWeek>
        get() = listOf(
            DayOfWeek.SUNDAY, DayOfWeek.MONDAY, DayOfWeek.TUESDAY, DayOfWeek.WEDNESDAY,
            DayOfWeek.THURSDAY, DayOfWeek.FRIDAY, DayOfWeek.SATURDAY
        ).filter { getIsDaySelected(it) }
}
