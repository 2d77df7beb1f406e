/*
 * Lists the advance-notice units, each with a display string resource and the lengths a user can
 * pick.
 */
package com.zenribex.showings.listings.settings

import com.zenribex.core.attributes.ResDescribable
import com.zenribex.shared_res.R

enum class AdvanceNoticeType(override val descriptionRes: Int, val lengths: List<Int>) : ResDescribable {
    /**
     * All three units offer the same choices, 1 through 60 inclusive.
     */
    Days(R.string.days_lowercase, (1..60).toList()),
    Hours(R.string.hours, (1..60).toList()),
    Minutes(R.string.minutes, (1..60).toList());
}
