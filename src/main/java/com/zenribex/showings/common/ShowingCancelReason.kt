/*
 * Cancellation reasons that carry only a description string and no position, so they implement
 * ResDescribable rather than RescindReason.
 */
package com.zenribex.showings.common

import androidx.annotation.StringRes
import com.zenribex.core.attributes.ResDescribable
import com.zenribex.shared_res.R

enum class ShowingCancelReason(
    @StringRes override val descriptionRes: Int
) : ResDescribable {
    ShowingNoLongerAccepting(
        descriptionRes = R.string.no_longer_accepting_showings
    ),
    TimeUnavailable(R.string.time_unavailable),
    UnderContract(R.string.under_contract),
    Other(R.string.other)
}
