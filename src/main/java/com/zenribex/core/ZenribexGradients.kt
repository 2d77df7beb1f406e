/*
 * Adds a black vertical-gradient background that darkens toward the bottom.
 */
package com.zenribex.core

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * Alpha goes from 0 at the top, to 0.5 at 55% of the height, to 0.667 at the bottom.
 */
fun Modifier.darkBottomGradient(): Modifier = this.background(
        Brush.verticalGradient(
                0.0f to Color(0f, 0f, 0f, 0f),
                0.55f to Color(0f, 0f, 0f, 0.5f),
                1.0f to Color(0f, 0f, 0f, 0.667f)))
