/*
 * Composable overlay that, while isShowing is true, fills the given space with a box that consumes
 * taps and centres an indeterminate spinner. When isShowing is false it emits nothing.
 */
package com.zenribex.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun ZenribexBlockingCircularProgressIndicator(
    isShowing: Boolean,
    modifier: Modifier = Modifier
) {
    // When false, no box is composed, so taps reach the content below again. The remembered
    // interaction source survives recompositions, and the null indication suppresses the ripple on
    // swallowed taps.
    if(isShowing) {
        // Full-size clickable box swallows touches so the content underneath is blocked
        Box(
            modifier = modifier
                .fillMaxSize()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = { }
                ),
            contentAlignment = Alignment.Center
        ) {
            // No progress value is passed, so the spinner animates indefinitely.
            CircularProgressIndicator()
        }
    }
}
