/*
 * Immutable state for the listing views graph that derives the button label from the unlock flag,
 * and the number of days covered from the oldest recorded view up to today.
 */
package com.zenribex.showings.listings.reporting.view

import androidx.annotation.StringRes
import com.zenribex.common.models.Day
import com.zenribex.shared_res.R
import org.joda.time.DateTime
import org.joda.time.Days

data class ListingViewsGraphState(
    val numOfViewsPastWeek: Int,
    val isGraphUnlocked: Boolean,
    val dailyViewsByUserType: Map<ListingViewUserType, Map<Day, Int>>,
    val disabledUserTypes: Set<ListingViewUserType>,
    val isEmptyState: Boolean
) {
    @get:StringRes
    val whosViewedButtonLabel: Int
        get() = if (isGraphUnlocked) {
            R.string.see_whos_viewed
        } else {
            R.string.unlock_who_viewed_text
        }
    /**
     * Counts days inclusively: if the oldest view in any series is three days before today,
     * daysBetween gives 3 and the range is 4, while the empty state returns 0.
     */
    val numOfDaysInRange: Int
        get() {
            if (isEmptyState) {
                return 0
            }
            // Throws if any user type has no daily views.
            val oldestViewDay = dailyViewsByUserType.minOf { userViews -> userViews.value.minOf { it.key } }
            val today = DateTime().toLocalDate()
            val firstLocalDate = oldestViewDay.toDateTime().toLocalDate()
            return Days.daysBetween(firstLocalDate, today).days + 1
        }
}
