/*
 * Draws a horizontal pill-shaped bar whose filled part is proportional to rating out of
 * defaultMaxRating. An outer full-width box centers a fixed-size bordered track, and an inner box
 * of computed width paints the filled portion. Tapping anywhere in the outer box calls onClick
 * with no ripple shown.
 */
package com.zenribex.graphs

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.zenribex.shared_res.R

@Composable
fun RatingBar(
    modifier: Modifier = Modifier,
    rating: Int = 0,
    defaultMaxRating: Int = 10,
    width: Dp = 400.dp,
    height: Dp = 24.dp,
    onClick: () -> Unit = {}
) {
    // The fill width is the rating's fraction of the track width, with the track width first
    // truncated to whole dp. For example, rating 3 of 10 on a 400.dp track gives 3 / 10 * 400 =
    // 120.dp, and a width of 400.5.dp would still count as 400.
    val ratingWidth = (rating.toFloat() / defaultMaxRating * width.value.toInt()).dp
    // A corner radius of half the height turns both ends into semicircles, for example 12.dp for
    // the default 24.dp height.
    val roundCorner = RoundedCornerShape(height / 2)

    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 4.dp, bottom = 4.dp)
            .composed {
                // Wrapping this in composed lets remember run inside the modifier, so the
                // interaction source survives recomposition.
                clickable(
                    // This is mandatory
                    interactionSource = remember { MutableInteractionSource() },
                    // Set indication to null to disable the ripple
                    indication = null,
                    onClick = { onClick() }
                )
            },
        contentAlignment = Alignment.Center
    ) {
        // The track clips to the pill shape before drawing its chip-colored background and a 1.dp
        // primary-colored border.
        Box(
            modifier = Modifier
                .width(width)
                .height(height)
                .clip(roundCorner)
                .background(color = colorResource(id = R.color.color_chip))
                .border(1.dp, colorResource(id = R.color.color_primary), roundCorner),
            contentAlignment = Alignment.TopStart
        ) {
            // Because the track aligns content to TopStart, the fill stays anchored at the left
            // edge and grows rightward as rating rises.
            Box(
                modifier = Modifier
                    .width(ratingWidth)
                    .height(height)
                    .clip(roundCorner)
                    .background(color = colorResource(id = R.color.color_primary))
            )
        }
    }
}
