/*
 * Pairs each outcome of a toggle with the hidden flag it results in and the string resource for
 * its confirmation dialog.
 */
package com.zenribex.likelihoodtosell.ui.howitworks

import androidx.annotation.StringRes
import com.zenribex.shared_res.R

enum class SettingsConfirmation(val isHidden: Boolean, @StringRes val dialogMessage: Int) {
    HIDDEN(true, R.string.likelihood_to_sell_has_been_hidden),
    VISIBLE(false, R.string.likelihood_to_sell_is_now_visible)
}
