/*
 * Maps each showing list status to an optional drawable resource used as its label icon.
 */
package com.zenribex.showings.itinerary.models

import androidx.annotation.DrawableRes
import com.zenribex.shared_res.R

enum class ShowingListStatusIconType(@DrawableRes val iconId: Int?) {
    /**
     * None has a null id, so callers must handle the case with no icon.
     */
    None(null),
    Cancelled(R.drawable.ic_label_canceled),
    Toured(R.drawable.ic_label_toured),
    Confirmed(R.drawable.ic_label_confirmed),
    Pending(R.drawable.ic_label_pending),
    ManagedOnShowingTime(R.drawable.ic_label_managed_in),
    Other(R.drawable.ic_label_managed_outside),
}
