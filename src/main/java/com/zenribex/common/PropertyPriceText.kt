/*
 * Draws a caller-supplied string as 38sp light white sans-serif text with a soft black shadow,
 * passing the caller's modifier straight to the Text.
 */
package com.zenribex.common

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

@Composable
fun PropertyPriceText(
    modifier: Modifier = Modifier,
    text: String
) {
    // A zero offset centres the shadow under the glyphs, so the 3px blur shows as an even halo
    // rather than a drop shadow.
    val shadow = Shadow(
        color = Color.Black,
        offset = Offset.Zero,
        blurRadius = 3.0f
    )
    Text(
        text = text,
        modifier = modifier,
        style = TextStyle(
            color = Color.White,
            fontSize = 38.sp,
            fontWeight = FontWeight.Light,
            fontFamily = FontFamily.SansSerif,
            shadow = shadow
        )
    )

}
