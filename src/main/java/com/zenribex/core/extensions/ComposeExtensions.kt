/*
 * Adds a click handler to a Modifier that shows no press indication. It is built inside composed
 * so that its state belongs to each element it modifies.
 */
package com.zenribex.core.extensions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

fun Modifier.clickableNoRipple(
        onClick: () -> Unit,
): Modifier = composed {
        clickable(
                indication = null,
                interactionSource = remember { MutableInteractionSource() },
                onClick = onClick
        )
}
