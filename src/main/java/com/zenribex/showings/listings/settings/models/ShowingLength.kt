/*
 * Enumerates eight showing durations, each carrying a string resource id as the descriptionRes
 * that ResDescribable requires; declaration order, and so ordinal, runs from the fifteen-minute
 * entry to the two-hour entry.
 */
package com.zenribex.showings.listings.settings.models

import androidx.annotation.StringRes
import com.zenribex.core.attributes.ResDescribable
import com.zenribex.shared_res.R

enum class ShowingLength(@StringRes override val descriptionRes: Int): ResDescribable {
    FifteenMin(R.string.fifteen_minutes),
    ThirtyMin(R.string.thirty_minutes),
    FortyFiveMin(R.string.forty_five_minutes),
    Hour(R.string.one_hour),
    HourFifteenMin(R.string.hour_fifteen_minutes),
    HourThirtyMin(R.string.hour_thirty_minutes),
    HourFortyFiveMin(R.string.hour_forty_five_minutes),
    TwoHour(R.string.two_hours)
}
