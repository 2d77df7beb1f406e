/*
 * Lists the three kinds of availability a rule can have, each tied to a string resource for
 * display.
 */
package com.zenribex.showings.listings.settings.availability.models

import androidx.annotation.StringRes
import com.zenribex.core.attributes.ResDescribable
import com.zenribex.shared_res.R

enum class SchedulingRuleAvailability(@StringRes override val descriptionRes: Int) : ResDescribable {
    /**
     * RuleSettingsObject uses this as its default kind.
     */
    None(R.string.none),
    Available(R.string.available),
    Unavailable(R.string.unavailable)
}
