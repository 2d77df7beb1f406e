/*
 * Lists the ways a date range is bounded, with no display resource.
 */
package com.zenribex.showings.listings.settings

enum class DateRangeType {
    NextNumberOfDays,
    Specified,
    Indefinitely,
}
