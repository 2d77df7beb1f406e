/*
 * Lists the confirmation modes, each tied to the string resource that describes it.
 */
package com.zenribex.showings.listings.settings

import com.zenribex.core.attributes.ResDescribable
import com.zenribex.shared_res.R

enum class ConfirmationType(override val descriptionRes: Int) : ResDescribable {
    ConfirmAny(R.string.confirm_any_label),
    ConfirmAll(R.string.confirm_all_label),
    GoAndShow(R.string.go_and_show),
}
