/*
 * Wraps caller content in a Box that is clipped to a circle and outlined with a circular border,
 * both using CircleShape, with the border's width and color supplied by the caller.
 */
package com.zenribex.common

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Box clipped to a circle, with an optional circular border.
 */
@Composable
fun CircleContent(
    modifier: Modifier = Modifier,
    borderColor: Color = Color.Transparent,
    borderWidth: Dp = 0.dp,
    content: @Composable BoxScope.() -> Unit
) {

    // The border is applied after the clip, so it is drawn inside the same circular outline that
    // bounds the content.
    Box(
        modifier = modifier
            .clip(shape = CircleShape)
            .border(borderWidth, borderColor, CircleShape),
        contentAlignment = Alignment.TopStart,
    ) {

        // Content runs in BoxScope with TopStart alignment, so children need their own align
        // modifiers to sit elsewhere in the circle.
        content()
    }
}

/**
 * Passes empty content and default border values, so the preview shows only the modifiers'
 * defaults.
 */
@Preview
@Composable
private fun CircleContentPreview() {
    CircleContent {

    }
}
