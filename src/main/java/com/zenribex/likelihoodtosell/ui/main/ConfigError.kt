/*
 * Pairs each configuration failure shown on the error screen with an illustration and a message;
 * GENERIC_ERROR uses the same image and text as NOT_ENOUGH_DATA.
 */
package com.zenribex.likelihoodtosell.ui.main

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zenribex.shared_res.R

enum class ConfigError(@DrawableRes val imageRes: Int, @StringRes val messageRes: Int) {
    NOT_ENOUGH_DATA(R.drawable.ic_empty_state, R.string.lts_not_enough_data_error),
    TOOL_IS_HIDDEN(R.drawable.ic_home_graphic, R.string.lts_listing_agent_has_hidden_error),
    GENERIC_ERROR(R.drawable.ic_empty_state, R.string.lts_not_enough_data_error)
}
