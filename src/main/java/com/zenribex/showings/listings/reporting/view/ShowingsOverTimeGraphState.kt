/*
 * Holds what the showings-over-time graph needs: per-tour-type daily showing counts, the lines the
 * user has switched off, and listing updates keyed by day. It also derives how many days the graph
 * spans.
 */
package com.zenribex.showings.listings.reporting.view

import com.zenribex.common.models.Day
import com.zenribex.showings.common.TourType
import com.zenribex.showings.listings.reporting.models.ListingUpdateType
import org.joda.time.DateTime
import org.joda.time.Days

data class ShowingsOverTimeGraphState(
    val numOfShowingsPastWeek: Int,
    val dailyShowingsByTourType: Map<TourType, Map<Day, Int>>,
    val disabledTourTypes: Set<TourTypeGraphLine>,
    val listingUpdates: Map<Day, ListingUpdateType>,
    val isEmptyState: Boolean,
) {
    /**
     * Recomputed on every read against the current date, so the value can grow as days pass; the
     * empty state reports zero days.
     */
    val numOfDaysInRange: Int
        get() = if (isEmptyState) {
            0
        } else {
            val earliestShowingDay =
                dailyShowingsByTourType.values.map { it.keys.min() }.min()
            val daysSinceEarliestShowing =
                Days.daysBetween(
                    earliestShowingDay.toDateTime().toLocalDate(),
                    DateTime().toLocalDate()
                ).days
            // Adds one so both ends are counted: an earliest showing three days ago gives
            // daysBetween of 3 and a range of 4 days.
            daysSinceEarliestShowing + 1
        }
}
