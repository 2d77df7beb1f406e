/*
 * Compose dividers sharing a 1 dp default thickness: a plain divider that always uses the
 * color_divider resource, and a vertical RowScope variant that sizes itself to a fraction of the
 * row and falls back to that resource color.
 */
package com.zenribex.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.zenribex.shared_res.R

private val defaultThickness = 1.dp

@Composable
fun AppDivider(modifier: Modifier = Modifier, thickness: Dp = defaultThickness) {
    Divider(
        modifier = modifier,
        color = colorResource(R.color.color_divider),
        thickness = thickness
    )
}

@Composable
fun RowScope.AppDivider(
    modifier: Modifier = Modifier,
    heightPercentage: Float = 1f,
    color: Color = Color.Unspecified,
    thickness: Dp = defaultThickness
) {
    // Color.Unspecified marks that no color was passed, so only then is the resource color read.
    val dividerColor = if (color != Color.Unspecified) {
        color
    } else {
        colorResource(id = R.color.color_divider)
    }
    // Vertical: height is a fraction of the row (0.5 gives half its height) and the line's width
    // equals thickness.
    Divider(
        modifier = modifier
            .fillMaxHeight(heightPercentage)
            .width(thickness),
        color = dividerColor
    )
}

@Preview(showBackground = true)
@Composable
private fun ZenribexDividerPreview() {
    AppDivider()
}
