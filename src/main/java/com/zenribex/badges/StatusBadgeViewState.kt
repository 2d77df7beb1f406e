/*
 * Bundles a status badge's label, color, optional icon resource and text color.
 */
package com.zenribex.badges

import androidx.compose.ui.graphics.Color

data class StatusBadgeViewState(
    val label: String,
    val color: Color,
    val iconRes: Int? = null,
    val textColor: Color = Color.Unspecified
)
