/*
 * Reasons a buyer can give for cancelling a showing, each with a display string and a position
 * from 1 to 4.
 */
package com.zenribex.showings.common

import androidx.annotation.StringRes
import com.zenribex.shared_res.R

enum class BuyerCancelReason(
    @StringRes override val descriptionRes: Int,
    override val position: Int
) : RescindReason {
    NoLongerInterested(R.string.no_longer_interested, 1),
    SchedulingConflict(R.string.schedule_conflict, 2),
    Rescheduling(R.string.reschedule, 3),
    Other(R.string.other, 4)
}
