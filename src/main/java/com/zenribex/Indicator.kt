/*
 * Draws a row of page-indicator dots on a Compose Canvas for an Accompanist PagerState. The dot at
 * index pageCount - currentPage - 1 sits at the horizontal centre, and every dot slides with the
 * swipe offset. Indicator converts the Dp sizes to whole pixels once. For each page,
 * getDotCoordinate gives a signed distance from the centre, and that same value goes to
 * getDotColor and getRadius, so a dot's colour and size depend only on that distance. Every helper
 * measures with getDistanceBetweenTheCenterOfTwoDots, so they all share one dot pitch.
 */
@file:OptIn(ExperimentalPagerApi::class)

package com.zenribex

import android.view.animation.DecelerateInterpolator
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import kotlin.math.abs

@Composable
fun Indicator(
    modifier: Modifier = Modifier,
    pagerState: PagerState,
    activeColor: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
    inactiveColor: Color = activeColor.copy(alpha = ContentAlpha.disabled),
    indicatorWidth: Dp = 3.dp,
    selectedIndicatorWidth: Dp = 4.dp,
    dotCount: Int = 3,
    fadingDotCount: Int = 1,
    spacing: Dp = 4.dp
) {
    // Remembered so one interpolator instance is reused across recompositions.
    val interpolator = remember { DecelerateInterpolator() }

    val density = LocalDensity.current
    // Widths are used as circle radii, so a normal dot is 2 × indicatorWidthPx wide. All later
    // geometry is integer pixels.
    val indicatorWidthPx = with(density) { indicatorWidth.roundToPx() }
    val selectedIndicatorWidthPx = with(density) { selectedIndicatorWidth.roundToPx() }
    val spacingPx = with(density) { spacing.roundToPx() }

    // Derived state recomputes only when pageCount or currentPage change. For example, with 5
    // pages on page 1 this is 3.
    val intermediateSelectedItemPosition by remember {
        derivedStateOf { pagerState.pageCount - pagerState.currentPage - 1 }
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        Canvas(
            modifier = Modifier.fillMaxWidth()
        ) {
            // Each x is subtracted from half the width, so a positive x draws left of centre and
            // higher indices appear further left.
            val canvasWidth = size.width
            (0 until pagerState.pageCount).map { itemIndex ->
                getDotCoordinate(
                    pagerState = pagerState,
                    selectedPosition = intermediateSelectedItemPosition,
                    indicatorWidthPx = indicatorWidthPx,
                    spacingPx = spacingPx,
                    itemIndex = itemIndex
                )
            }.forEach { x ->
                val y = getDotYCoordinate(selectedIndicatorWidthPx = selectedIndicatorWidthPx)
                drawCircle(
                    color = getDotColor(
                        activeColor = activeColor,
                        inactiveColor = inactiveColor,
                        indicatorWidthPx = indicatorWidthPx,
                        spacingPx = spacingPx,
                        dotCoordinate = x
                    ),
                    radius = getRadius(
                        radiusSize = dotCount,
                        ifOutIndicator = selectedIndicatorWidthPx,
                        indicatorWidthPx = indicatorWidthPx,
                        interpolator = interpolator,
                        spacingPx = spacingPx,
                        radiusFading = fadingDotCount,
                        positionFromCenter = x
                    ),
                    center = Offset(x = canvasWidth / 2 - x, y = y.toFloat())
                )
            }
        }
    }
}

// The centered dot gets the selected radius, dots within the visible range the normal radius,
// and dots beyond it shrink towards zero.
private fun getRadius(
    radiusSize: Int,
    ifOutIndicator: Int,
    indicatorWidthPx: Int,
    interpolator: DecelerateInterpolator,
    spacingPx: Int,
    radiusFading: Int,
    positionFromCenter: Float
): Float {
    val ifNearIndicators = indicatorWidthPx
    val distanceBetweenTheCenterOfTwoDots = getDistanceBetweenTheCenterOfTwoDots(
        indicatorWidthPx = indicatorWidthPx,
        spacingPx = spacingPx
    )

    val dotCoordinateAbs = abs(positionFromCenter)
    // Half the visible dot count in pitches. With dotCount 3 and a pitch of 10 px this is 15 px.
    val ifMidIndicators = radiusSize.toFloat() / 2 * distanceBetweenTheCenterOfTwoDots

    return when {
        // Only the dot within half a pitch of the centre gets the selected radius. With a pitch of
        // 10 that means |x| < 5; the division here is integer division.
        dotCoordinateAbs < distanceBetweenTheCenterOfTwoDots / 2 -> ifOutIndicator.toFloat()
        dotCoordinateAbs <= ifMidIndicators -> ifNearIndicators.toFloat()
        else -> {
            val scaledPart = dotCoordinateAbs - ifMidIndicators
            val maxRadius = getCalculatedWidth(
                radiusSize = radiusSize,
                radiusFading = radiusFading,
                indicatorWidthPx = indicatorWidthPx,
                spacingPx = spacingPx
            )
            // With dotCount 3, one fading dot, width 3 and spacing 4, the calculated width is (3 +
            // 2 − 1) × 10 + 6 = 46. That gives 46 / 2.01 − 15 ≈ 7.89 px of fade range.
            val maxScaledPart = maxRadius / 2.01f - ifMidIndicators

            // Tracing |x| = 20: scaledPart is 5, so the input is 1 − 5/7.89 ≈ 0.37. A decelerate
            // curve (1 − (1 − t)²) turns that into ≈ 0.60, so the radius is ≈ 1.8 px against a
            // normal 3.
            interpolator.getInterpolation(1 - scaledPart / maxScaledPart) * ifNearIndicators
        }
    }
}

/**
 * Placing the centre one selected radius down lets the largest dot touch y = 0.
 */
private fun getDotYCoordinate(selectedIndicatorWidthPx: Int): Int =
    selectedIndicatorWidthPx

/**
 * Two radii plus the gap gives the centre-to-centre pitch. For example, 3 px width and 4 px
 * spacing gives 10 px.
 */
private fun getDistanceBetweenTheCenterOfTwoDots(indicatorWidthPx: Int, spacingPx: Int) =
    indicatorWidthPx * 2 + spacingPx

private fun getDotCoordinate(
    pagerState: PagerState,
    selectedPosition: Int,
    indicatorWidthPx: Int,
    spacingPx: Int,
    itemIndex: Int
): Float {
    // Whole-page offset plus the fractional swipe. With a 10 px pitch, item 4 with
    // selectedPosition 3 at currentPageOffset 0.5 gives 10 + 5 = 15.
    return ((itemIndex - selectedPosition) *
            getDistanceBetweenTheCenterOfTwoDots(
                indicatorWidthPx = indicatorWidthPx,
                spacingPx = spacingPx
            ) +
            getDistanceBetweenTheCenterOfTwoDots(
                indicatorWidthPx = indicatorWidthPx,
                spacingPx = spacingPx
            ) * pagerState.currentPageOffset)
}

/**
 * The visible dots plus a fading band on each side, in pitches, plus one dot diameter.
 */
private fun getCalculatedWidth(
    radiusSize: Int,
    radiusFading: Int,
    indicatorWidthPx: Int,
    spacingPx: Int
) = (radiusSize + radiusFading * 2 - 1) *
        getDistanceBetweenTheCenterOfTwoDots(
            indicatorWidthPx = indicatorWidthPx,
            spacingPx = spacingPx
        ) + indicatorWidthPx * 2

private fun getDotColor(
    activeColor: Color,
    inactiveColor: Color,
    indicatorWidthPx: Int,
    spacingPx: Int,
    dotCoordinate: Float
): Color {
    // Matches the selected-radius test in getRadius, so the centred dot is both larger and
    // active-coloured.
    return if (abs(dotCoordinate) < getDistanceBetweenTheCenterOfTwoDots(
            indicatorWidthPx,
            spacingPx
        ) / 2
    ) {
        activeColor
    } else {
        inactiveColor
    }
}
