/*
 * Reasons for declining a showing request, each with a display string and a position from 1 to 4.
 */
package com.zenribex.showings.common

import androidx.annotation.StringRes
import com.zenribex.shared_res.R

enum class DeclineReason(
    @StringRes override val descriptionRes: Int,
    override val position: Int
) : RescindReason {
    TimeUnavailable(R.string.time_unavailable, 1),
    NoLongerAcceptingOffers(R.string.no_longer_accepting_offers, 2),
    UnderContract(R.string.under_contract, 3),
    Other(R.string.other, 4)
}
