/*
 * Builds the ordered lists of date-range options a filter picker shows. The open-house list
 * depends on the current weekday, and the last-list-date list is fixed. getOpenHouseDates turns
 * the open-house list into display labels.
 */
package com.zenribex.explore.filter.model

import java.util.Calendar

fun getOpenHouseDateRangeForToday(): List<HSListingsDateRangeEnum> {
    val enums =
        mutableListOf(HSListingsDateRangeEnum.ANY, HSListingsDateRangeEnum.TODAY, HSListingsDateRangeEnum.TOMORROW)
    // Uses the device's default time zone. On Monday through Thursday the else branch gives seven
    // options. Sunday and Friday give five each, and Saturday gives four.
    when (Calendar.getInstance().get(Calendar.DAY_OF_WEEK)) {
        Calendar.SUNDAY -> {
            // Offer next week's options instead of this week's
            enums.add(HSListingsDateRangeEnum.NEXT_WEEK)
            enums.add(HSListingsDateRangeEnum.NEXT_WEEKEND)
        }

        Calendar.FRIDAY -> {
            // Saturday is already covered by TOMORROW
            enums.add(HSListingsDateRangeEnum.THIS_SUNDAY)
            enums.add(HSListingsDateRangeEnum.THIS_WEEKEND)
        }

        Calendar.SATURDAY -> {
            // Sunday is already covered by TOMORROW
            enums.add(HSListingsDateRangeEnum.THIS_WEEKEND)
        }

        else -> {
            // Weekday: add all options
            enums.add(HSListingsDateRangeEnum.THIS_WEEK)
            enums.add(HSListingsDateRangeEnum.THIS_SATURDAY)
            enums.add(HSListingsDateRangeEnum.THIS_SUNDAY)
            enums.add(HSListingsDateRangeEnum.THIS_WEEKEND)
        }
    }

    return enums
}

fun getOpenHouseDateRangeForLastListDate(): List<HSListingsDateRangeEnum> {
    val past = listOf(
        HSListingsDateRangeEnum.PAST_WEEK,
        HSListingsDateRangeEnum.PAST_MONTH,
        HSListingsDateRangeEnum.PAST_QUARTER,
        HSListingsDateRangeEnum.PAST_HALF,
        HSListingsDateRangeEnum.PAST_YEAR,
    )

    val over = listOf(
        HSListingsDateRangeEnum.OVER_1_WEEK,
        HSListingsDateRangeEnum.OVER_1_MONTH,
        HSListingsDateRangeEnum.OVER_1_QUARTER,
        HSListingsDateRangeEnum.OVER_1_HALF,
        HSListingsDateRangeEnum.OVER_1_YEAR,
    )

    // Always gives twelve entries: ANY and TODAY, then the five past ranges, then the five over
    // ranges, each from shortest to longest.
    return listOf(
        HSListingsDateRangeEnum.ANY,
        HSListingsDateRangeEnum.TODAY,
        *past.toTypedArray(),
        *over.toTypedArray(),
    )
}

/**
 * The label at index i matches entry i of getOpenHouseDateRangeForToday only when both are called
 * on the same weekday.
 */
fun getOpenHouseDates() = getOpenHouseDateRangeForToday().map { it.label }
