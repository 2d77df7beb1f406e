/*
 * Shows a short label in uppercase, white on a solid colour block. Font size and horizontal
 * padding come from the caller, and vertical padding is fixed at 2dp.
 */
package com.zenribex.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.util.Locale

@Composable
fun StatusBadge(
    text: String,
    color: Color,
    fontSize: TextUnit = 12.sp,
    horizontalPadding: Dp = 4.dp
) {
    Text(
        text = text.uppercase(Locale.US),
        modifier = Modifier
            .background(color)
            .padding(horizontal = horizontalPadding, vertical = 2.dp),
        color = Color.White,
        fontSize = fontSize
    )
}
