/*
 * Holds the shape and padding that SecondaryButton shares, with fixed 8dp sides and a 16dp top,
 * while each caller supplies the bottom padding.
 */
package com.zenribex

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object SecondaryButtonDefaults {
    private val start = 8.dp
    private val top = 16.dp
    private val end = 8.dp
    val DefaultButtonShape = RoundedCornerShape(3.dp)

    fun Modifier.applyPadding(paddingBottom: Dp): Modifier =
        this.padding(
            start = start,
            top = top,
            end = end,
            bottom = paddingBottom
        )
}
