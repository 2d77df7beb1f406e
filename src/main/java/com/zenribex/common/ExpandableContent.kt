/*
 * Shows or hides any composable content with a vertical expand and shrink animation, driven by a
 * visibility flag that the caller owns. ExpandableContent passes the flag and two transitions to
 * AnimatedVisibility, and a preview toggles the flag with a button.
 */
package com.zenribex.common

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.tooling.preview.Preview

/**
 * Duration in milliseconds, shared by the enter and exit tweens so both directions take equally
 * long.
 */
const val EXPAND_ANIMATION_DURATION = 250

@ExperimentalAnimationApi
@Composable
fun ExpandableContent(
    isVisible: Boolean = true,
    content: @Composable () -> Unit
) {
    // remember keeps the same transition objects across recompositions.
    val enterTransition = remember {
        expandVertically(animationSpec = tween(EXPAND_ANIMATION_DURATION))
    }
    val exitTransition = remember {
        shrinkVertically(animationSpec = tween(EXPAND_ANIMATION_DURATION))
    }
    // Changing isVisible starts the matching transition, and hidden content leaves composition
    // once the shrink finishes.
    AnimatedVisibility(
        visible = isVisible,
        enter = enterTransition,
        exit = exitTransition,
        content = { content() }
    )
}

@Preview
@ExperimentalAnimationApi
@Composable
private fun ExpandableContentPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Starts false, so the preview shows the content only after the first tap.
        val state = remember { mutableStateOf(false) }
        TextButton(
            onClick = { state.value = !state.value },
        ) {
            Text("Tap to ${if (state.value) "Hide" else "Show"} content")
        }
        ExpandableContent(state.value) {
            Text("Content")
        }
    }
}
