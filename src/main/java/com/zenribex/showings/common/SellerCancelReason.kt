/*
 * Reasons a seller can give for cancelling a showing, each with a display string and a position
 * from 1 to 4.
 */
package com.zenribex.showings.common

import androidx.annotation.StringRes
import com.zenribex.shared_res.R

enum class SellerCancelReason(
    @StringRes override val descriptionRes: Int,
    override val position: Int
) : RescindReason {
    ShowingNoLongerAccepting(
        descriptionRes = R.string.no_longer_accepting_showings,
        position = 1
    ),
    UnderContract(R.string.under_contract, 2),
    TimeUnavailable(R.string.time_unavailable, 3),
    Other(R.string.other, 4)
}
