/*
 * Pairs a string resource label with the click action for one row.
 */
package com.zenribex.concierge

import androidx.annotation.StringRes

data class ItemRowContainer(
    @StringRes val text: Int,
    val onClick: () -> Unit
)
