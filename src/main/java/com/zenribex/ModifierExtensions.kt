/*
 * Adds a Modifier extension that makes an element respond to taps without drawing any press
 * indication.
 */
package com.zenribex

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/**
 * Like `clickable` without ripple animation.
 */
fun Modifier.clickableNoRipple(onClick: () -> Unit): Modifier {
    return composed {
        // Remembered so the same interaction source survives recomposition rather than being
        // recreated on every pass.
        val interactionSource = remember { MutableInteractionSource() }
        // A null indication suppresses the visual press feedback, while onClick still runs on each
        // tap.
        clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = onClick
        )
    }
}
