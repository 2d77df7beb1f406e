/*
 * Holds one badge's text and color, plus an optional strip color and drawable icon.
 */
package com.zenribex.common

import androidx.annotation.DrawableRes

data class PropertyBadgeState(
    val text: PropertyBadgeString,
    val color: Int,
    val stripColor: Int? = null,
    @DrawableRes
    val iconRes: Int? = null
)
