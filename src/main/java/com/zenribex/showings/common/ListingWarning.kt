/*
 * Warnings about a listing's showings setup, each carrying only the string resource that describes
 * it.
 */
package com.zenribex.showings.common

import androidx.annotation.StringRes
import com.zenribex.core.attributes.ResDescribable
import com.zenribex.shared_res.R

/**
 * These warnings carry no position, so any ordering comes from declaration order.
 */
enum class ListingWarning (
    @StringRes override val descriptionRes: Int
) : ResDescribable {
    DisabledForComingSoon(
        descriptionRes = R.string.showings_can_be_turned_on_warning
    ),
    AcceptingWithoutAccessDetails(
        descriptionRes = R.string.dont_forget_to_add_warning
    ),
    ConfiguredButNotAccepting(
        descriptionRes = R.string.turn_on_showings_in_settings_warning
    ),
    Other(
        descriptionRes = R.string.show_check_for_other_conditions
    )
}
