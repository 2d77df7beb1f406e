/*
 * Combined rescind reasons covering both buyer and seller cases, each pairing a display string
 * with a position.
 */
package com.zenribex.showings.common

import androidx.annotation.StringRes
import com.zenribex.shared_res.R

/**
 * Each constant stores its position directly, so the position does not follow declaration order
 * and reordering the constants leaves it unchanged.
 */
enum class CancelReason(
    @StringRes override val descriptionRes: Int,
    override val position: Int
) : RescindReason {
    NoLongerInterested(R.string.no_longer_interested, 1),
    ShowingNoLongerAccepting(
        descriptionRes = R.string.no_longer_accepting_showings,
        position = 1
    ),
    SchedulingConflict(R.string.schedule_conflict, 2),
    Rescheduling(R.string.reschedule, 3),
    Other(R.string.other, 4),
    Sold(R.string.sold, 5),
    UnderContract(R.string.under_contract, 6),
    TimeUnavailable(R.string.time_unavailable, 7),
    OffMarket(R.string.listing_status_off_market, 8),
    RequestExpired(R.string.request_expired, 9)
}
