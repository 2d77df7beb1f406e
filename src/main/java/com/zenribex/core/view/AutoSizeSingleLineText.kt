/*
 * Shrinks single-line text until it fits: each layout pass that wraps lowers the font size, which
 * triggers another layout, and drawing stays off until a pass ends on one line or at the minimum
 * size.
 */
package com.zenribex.core.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

import com.zenribex.CallOut

@Composable
fun AutoSizeSingleLineText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
    maxTextSize: TextUnit = 13.sp,
    minTextSize: TextUnit = 8.sp
) {
    // Starts false so the first oversized pass is never drawn.
    val isReadyToDraw = remember { mutableStateOf(false) }
    val fontSize = remember { mutableStateOf(maxTextSize) }

    // Content stays hidden while the font size is still being reduced
    val modifierWithAdjustedDrawing = modifier.drawWithContent {
        // Skipping drawContent keeps the layout size but shows nothing.
        if (isReadyToDraw.value) {
            drawContent()
        }
    }

    CallOut(
        text = text,
        modifier = modifierWithAdjustedDrawing,
        color = color,
        textAlign = textAlign,
        fontSize = fontSize.value,
        onTextLayout = {
            // Shrink by 5% per layout pass until the text fits on one line or hits the minimum size
            val isTextWontFit = it.lineCount > 1
            if (isTextWontFit && fontSize.value > minTextSize) {
                isReadyToDraw.value = false
                // Example: 13sp becomes 12.35sp, then about 11.73sp, and each change causes a new
                // layout.
                fontSize.value *= 0.95
            } else {
                // Clamps an undershoot, for example 8.2sp shrinking to 7.79sp before the next pass
                // lands here.
                if (fontSize.value < minTextSize) {
                    fontSize.value = minTextSize
                }
                isReadyToDraw.value = true
            }
        },
    )
}
