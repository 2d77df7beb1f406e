/*
 * Lists the selectable window lengths, each pairing a string resource for display with the
 * matching time period in minutes.
 */
package com.zenribex.showings.listings.settings.access.models

import com.zenribex.core.attributes.ResDescribable
import com.zenribex.shared_res.R
import com.zenribex.showings.common.TimePeriod
import com.zenribex.showings.common.TimeUnit

/**
 * Constants run from five to sixty minutes in ascending order, so ordinal order matches duration
 * order; descriptionRes overrides the ResDescribable member.
 */
enum class SecureAccessWindowDuration(override val descriptionRes: Int, val timePeriod: TimePeriod): ResDescribable {
    FiveMinutes(R.string.five_minutes,TimePeriod(5, TimeUnit.Minute)),
    TenMinutes(R.string.ten_minutes, TimePeriod(10, TimeUnit.Minute)),
    FifteenMinutes(R.string.fifteen_minutes, TimePeriod(15, TimeUnit.Minute)),
    ThirtyMinutes(R.string.thirty_minutes, TimePeriod(30, TimeUnit.Minute)),
    FortyFiveMinutes(R.string.forty_five_minutes, TimePeriod(45, TimeUnit.Minute)),
    SixtyMinutes(R.string.sixty_minutes, TimePeriod(60, TimeUnit.Minute)),
}
