/*
 * Renders status pills from a StatusBadgeViewState: a rounded surface in the state's color,
 * holding an uppercase one-line label and an optional trailing icon. A separate composable paints
 * a filled dot of a given color and size, and a preview shows a sample pill.
 */
package com.zenribex.badges

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zenribex.Caption4
import com.zenribex.shared_res.R

/**
 * Gap placed between the label and the icon inside the row.
 */
private val DEFAULT_SPACING = 4.dp
/**
 * Padding applied around the label text on every side.
 */
private val DEFAULT_PADDING = 2.dp
private val BADGE_WIDTH = 2.dp

@Composable
fun StatusBadge(
    state: StatusBadgeViewState,
    modifier: Modifier = Modifier,
) {
    // An empty label renders nothing at all, even when an icon resource is set.
    if (state.label.isNotEmpty()) {
        Surface(
            modifier = Modifier.clip(CircleShape),
            color = state.color,
        ) {
            Row(
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .height(IntrinsicSize.Min),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(DEFAULT_SPACING),
            ) {
                // Color.Unspecified means no text color was chosen, so the theme's onSurface color
                // is used instead.
                val color = if (state.textColor != Color.Unspecified) {
                    state.textColor
                } else
                    MaterialTheme.colors.onSurface
                // The label is uppercased with the default locale and limited to one line.
                Caption4(text = state.label.uppercase(), color = color, modifier = modifier.padding(DEFAULT_PADDING), maxLines = 1)
                state.iconRes?.let {
                    Icon(painter = painterResource(id = it), contentDescription = stringResource(R.string.cd_badge_icon))
                }

            }
        }
    }
}

@Composable
fun ColoredCircle(color: Color, dotSize: Dp) {
    // Clipping before the background makes the square of side dotSize paint as a filled circle.
    Box(
        modifier = Modifier
            .size(dotSize)
            .clip(CircleShape)
            .background(color)
    )
}

@Composable
@Preview
private fun StatusSectionPreview() {
    StatusBadge(
        state = StatusBadgeViewState(
            label = stringResource(R.string.for_sale),
            color = colorResource(R.color.greenPercentUp)
        )
    )
}
