/*
 * Shows a Compose Text that lowers its own font size after each layout, by 5% a pass, until the
 * text fits within lineCount lines without visual overflow or reaches minTextSize. Drawing is held
 * back until the size settles, so the shrinking passes are never painted.
 */
package com.zenribex.common

import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

@Composable
fun AutoResizeTextView(
    text: String,
    modifier: Modifier = Modifier,
    lineCount: Int = 1,
    maxLines: Int = 1,
    color: Color = MaterialTheme.colors.onSecondary,
    textAlign: TextAlign? = null,
    maxTextSize: TextUnit = 13.sp,
    minTextSize: TextUnit = 8.sp,
    style: TextStyle = LocalTextStyle.current,
) {
    // Read at draw time by the draw modifier; the layout callback sets it false while shrinking
    // and true once the size is final.
    val isReadyToDraw = remember { mutableStateOf(false) }
    // Starts at maxTextSize; writing it triggers a new composition and layout, which calls the
    // layout callback again.
    val fontSize = remember { mutableStateOf(maxTextSize) }

    // Text is only drawn once the font size has settled
    val drawModifier = modifier.drawWithContent {
        if (isReadyToDraw.value) {
            drawContent()
        }
    }

    Text(
        text = text,
        modifier = drawModifier,
        color = color,
        fontSize = fontSize.value,
        textAlign = textAlign,
        maxLines = maxLines,
        onTextLayout = remember(lineCount, fontSize, minTextSize, isReadyToDraw)
        {
            { textLayout: TextLayoutResult ->
                if ((textLayout.lineCount > lineCount || textLayout.hasVisualOverflow) &&
                    fontSize.value.value > minTextSize.value
                ) {
                    isReadyToDraw.value = false
                    // Each overflowing layout scales the size by 0.95, e.g. 13sp becomes 12.35sp,
                    // then 11.7325sp.
                    fontSize.value *= 0.95
                } else {

                    // The last shrink can land below the minimum, e.g. 8.2sp times 0.95 is 7.79sp,
                    // so it is raised back to minTextSize.
                    if (fontSize.value.value < minTextSize.value) {
                        fontSize.value = minTextSize
                    }
                    isReadyToDraw.value = true
                }

            }
        },
        style = style
    )
}
