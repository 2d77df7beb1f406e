/*
 * Makes a modifier that runs the given callback on click and shows no press indication.
 */
package com.zenribex.neighborhood

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

fun Modifier.viewMoreClickable(viewMoreClicked:()->Unit): Modifier = composed {
    // Remembered so the same interaction source survives recomposition.
    val interactionSource = remember { MutableInteractionSource() }
    clickable(
        interactionSource = interactionSource,
        indication = null
    ) {
        // Handle click
        viewMoreClicked()
    }
}
