/*
 * Lists the repeat options for an available time slot, each with its display string resource.
 */
package com.zenribex.showings.listings.settings

import com.zenribex.core.attributes.ResDescribable
import com.zenribex.shared_res.R

enum class AvailableTimeRepeatFrequency(override val descriptionRes: Int) : ResDescribable {
    Never(R.string.never),
    Daily(R.string.daily),
    Weekly(R.string.weekly),
    /**
     * Custom is the only value that shows the day picker.
     */
    Custom(R.string.custom_days);
}
