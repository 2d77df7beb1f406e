/*
 * Draws a read-only, text-field-like box: one line of text, an optional title set into a gap in
 * the top edge of a rounded outline, and an optional trailing icon. Both public overloads pass
 * through to one private implementation. That implementation animates the outline's width and
 * color from isActive and enabled, and stores the measured title size in shared state. A
 * drawBehind lambda reads that state at draw time to place the gap and to set the outline's
 * vertical span. A tap clears focus and then calls onActivate, but only while enabled.
 */
package com.zenribex.common

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.isUnspecified
import androidx.compose.ui.unit.sp

import com.zenribex.Caption
import com.zenribex.shared_res.R

/**
 * Duration in milliseconds, shared by the border-width and border-color animations.
 */
private const val ACTIVATE_ANIMATION_DURATION = 100
private val UnfocusedOutlineWidth = 1.dp
private val FocusedOutlineWidth = 2.dp
private val CornerRadius = 2.dp
/**
 * Clearance left on each side of the title inside the top-edge gap.
 */
private val LabelPadding = 4.dp
/**
 * Fallbacks used when the caller passes Dp.Unspecified; the outline is drawn across this padding,
 * so these set how far the text sits inside it.
 */
private val DefaultStartPadding = 16.dp
private val DefaultEndPadding = 16.dp
private val DefaultMainFontSize = 14.sp
private val DefaultMainFontWeight = FontWeight.Medium

@Composable
private fun ZenribexOutlinedTextImpl(
    text: String,
    isActive: Boolean,
    onActivate: () -> Unit,
    modifier: Modifier = Modifier,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight = DefaultMainFontWeight,
    optionalTitle: (@Composable () -> Unit)? = null,
    title: String? = null,
    enabled: Boolean = true,
    trailingIcon: (@Composable() () -> Unit)? = null,
    startPadding: Dp = Dp.Unspecified,
    endPadding: Dp = Dp.Unspecified,
) {
    // Animates to 2.dp while active and 1.dp otherwise; it is kept as a State so the draw lambda
    // reads the current frame's width.
    val borderWidth = animateDpAsState(
        targetValue = if (isActive) FocusedOutlineWidth else UnfocusedOutlineWidth,
        animationSpec = tween(durationMillis = ACTIVATE_ANIMATION_DURATION)
    )

    // Disabled is checked before active, so a disabled field shows the disabled outline even when
    // isActive is true; the same animated color also tints a string title.
    val colorStates = animateColorAsState(
        targetValue = when {
            !enabled -> colorResource(R.color.color_text_layout_outline_disabled)
            isActive -> colorResource(R.color.color_text_layout_outline_active)
            else -> colorResource(R.color.color_text_layout_outline)
        },
        animationSpec = tween(durationMillis = ACTIVATE_ANIMATION_DURATION)
    )

    // Pixel size of the title box, written by onSizeChanged and read both when drawing and when
    // sizing the bottom Spacer; a zero width makes the top edge one unbroken line.
    val optionalTitleBounds = remember {
        mutableStateOf(IntSize.Zero)
    }

    // Density captured on each draw, used to turn the pixel title height back into dp for the
    // Spacer; it stays 1 until the first draw.
    val lastDensity = remember {
        mutableStateOf(1f)
    }

    val localFocusManager = LocalFocusManager.current
    val resolvedStartPadding = if (startPadding.isUnspecified) DefaultStartPadding else startPadding
    val resolvedEndPadding = if (endPadding.isUnspecified) DefaultEndPadding else endPadding
    // The keys are the State holders and the resolved paddings, not their values, so the lambda is
    // rebuilt only when a padding changes, while animation frames and title resizes reach it
    // through .value reads at draw time. The path starts at width plus end padding, and its left
    // edge lands at minus start padding plus half the stroke, so the outline spans the padded
    // width. Vertically it runs from half the title height below the top to half the title height
    // above the bottom.
    val drawBehind = remember(
        lastDensity,
        resolvedStartPadding,
        borderWidth,
        resolvedEndPadding,
        optionalTitleBounds,
        colorStates,
    ) {
        // Draws the rounded outline around the padded area, leaving a gap in the top edge for the title
        val drawBehindModifierFunc: DrawScope.() -> Unit = {
            lastDensity.value = density
            val optionalTitleStartRadius = resolvedStartPadding.value * density
            val titlePadding = LabelPadding.value * density
            val outlineWidth = borderWidth.value.value * density
            val width = size.width
            val height = size.height
            var cornerRadius = CornerRadius.value * density
            val horizontalCornerRadius = if (cornerRadius > (width / 2)) width / 2 else cornerRadius
            if (cornerRadius > (height / 2)) cornerRadius = height / 2

            val boxWidth = (
                width + optionalTitleStartRadius +
                    resolvedEndPadding.value * density - 2.0f * horizontalCornerRadius - outlineWidth
                )
            val boxHeight = (height - 2.0f * cornerRadius - outlineWidth - optionalTitleBounds.value.height)
            val path = Path()
            path.moveTo(
                width + resolvedEndPadding.value * density - outlineWidth / 2,
                cornerRadius + outlineWidth / 2 + optionalTitleBounds.value.height / 2
            )
            path.relativeQuadraticBezierTo(
                0.0f, -cornerRadius,
                -horizontalCornerRadius, -cornerRadius
            )
            if (optionalTitleBounds.value.width == 0) {
                path.relativeLineTo(-boxWidth, 0.0f)
            } else {
                // Length of top edge between the start-side corner and the gap; at density 2 with
                // 16.dp start padding, 2.dp corners and a 1.dp stroke it is 32 - 8 - 4 - 1 = 19
                // px.
                val startWidth = (
                    optionalTitleStartRadius -
                        titlePadding - horizontalCornerRadius - outlineWidth / 2
                    )
                // The gap is the title width plus LabelPadding on both sides; a 100 px title at
                // density 2 gives 8 + 100 + 8 = 116 px, so left-to-right the gap runs from x = -8
                // to x = 108, framing a title that starts at x = 0.
                val interruptionWidth = 2 * titlePadding + optionalTitleBounds.value.width
                if (layoutDirection == LayoutDirection.Ltr) {
                    // Moving leftward from the top-right corner, this segment covers everything
                    // except the gap and the start-side stretch; the move then skips the gap
                    // without drawing, and the last segment reaches the top-left corner.
                    path.relativeLineTo(-boxWidth + startWidth + interruptionWidth, 0.0f)
                    path.relativeMoveTo(-interruptionWidth, 0.0f)
                    path.relativeLineTo(-startWidth, 0.0f)
                } else {
                    // For right-to-left, the start-side stretch is measured from the top-right
                    // corner instead, so the gap sits next to the right edge, where the title is
                    // placed.
                    path.relativeLineTo(-startWidth, 0.0f)
                    path.relativeMoveTo(-interruptionWidth, 0.0f)
                    path.relativeLineTo(-boxWidth + interruptionWidth + startWidth, 0.0f)
                }
            }
            path.relativeQuadraticBezierTo(
                -horizontalCornerRadius, 0.0f,
                -horizontalCornerRadius, cornerRadius
            )
            path.relativeLineTo(0.0f, boxHeight)
            path.relativeQuadraticBezierTo(
                0.0f, cornerRadius,
                horizontalCornerRadius, cornerRadius
            )
            path.relativeLineTo(boxWidth, 0.0f)
            path.relativeQuadraticBezierTo(
                horizontalCornerRadius, 0.0f,
                horizontalCornerRadius, -cornerRadius
            )
            path.relativeLineTo(0.0f, -boxHeight)
            drawPath(
                path = path,
                color = colorStates.value,
                style = Stroke(outlineWidth)
            )
        }
        drawBehindModifierFunc
    }

    // Padding comes before drawBehind, so the minimum size and the content sit inside it while the
    // outline is drawn outward over it; the caller's modifier is chained last, so it acts on that
    // inner area.
    Column(
        modifier = Modifier
            .padding(
                start = resolvedStartPadding,
                end = resolvedEndPadding,
            )
            .drawBehind(drawBehind)
            .defaultMinSize(minWidth = 120.dp, minHeight = 73.dp)
            .composed {
                // Wrapped in composed so remember can hold the interaction source; indication is
                // null, so taps show no ripple.
                clickable(
                    indication = null,
                    interactionSource = remember { MutableInteractionSource() }
                ) {
                    // The clickable itself stays enabled, so taps on a disabled field are consumed
                    // but do nothing; focus is cleared before onActivate runs.
                    if (enabled) {
                        localFocusManager.clearFocus()
                        onActivate()
                    }
                }
            }
            .then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Measured even when it holds no title, so the gap and Spacer follow whatever this box
        // actually occupies.
        Box(
            modifier = Modifier.onSizeChanged {
                optionalTitleBounds.value = it
            },
            contentAlignment = Alignment.TopStart
        ) {
            // A composable title is used ahead of a string title; each public overload passes null
            // for the other.
            if (optionalTitle != null) {
                optionalTitle()
            } else if (title != null) {
                Caption(
                    title,
                    color = colorStates.value,
                )
            }
        }
        // Takes the column height left over after the title and the bottom Spacer.
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Single line, ellipsized, and weighted to fill the row, so a trailing icon keeps its
            // own width at the end.
            Text(
                modifier = Modifier
                    .weight(1f, true)
                    .align(Alignment.CenterVertically),
                text = text,
                color = colorResource(id = if (enabled) R.color.color_text_layout_text else R.color.color_text_layout_text_disabled),
                fontSize = if (fontSize.isUnspecified) DefaultMainFontSize else fontSize,
                fontWeight = fontWeight,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            if (trailingIcon != null) {
                Box(modifier = Modifier.align(Alignment.CenterVertically), contentAlignment = Alignment.TopStart) {
                    trailingIcon()
                }
            }
        }
        // Matches the title height, so the bottom edge, drawn half a title height above the
        // bottom, mirrors the top edge running through the title's middle.
        Spacer(modifier = Modifier.height((optionalTitleBounds.value.height / lastDensity.value).dp))
    }
}

@Composable
fun ZenribexOutlinedText(
    text: String,
    isActive: Boolean,
    onActivate: () -> Unit,
    title: (@Composable () -> Unit)? = null,
    modifier: Modifier = Modifier,
    fontSize: TextUnit = TextUnit.Unspecified,
    enabled: Boolean = true,
    trailingIcon: (@Composable() () -> Unit)? = null,
    startPadding: Dp = Dp.Unspecified,
    endPadding: Dp = Dp.Unspecified,
) {
    // The composable title goes to optionalTitle, and the string title is null.
    ZenribexOutlinedTextImpl(
        text = text,
        title = null,
        isActive = isActive,
        onActivate = onActivate,
        modifier = modifier,
        fontSize = fontSize,
        optionalTitle = title,
        enabled = enabled,
        trailingIcon = trailingIcon,
        startPadding = startPadding,
        endPadding = endPadding,
    )
}

@Composable
fun ZenribexOutlinedText(
    text: String,
    isActive: Boolean,
    onActivate: () -> Unit,
    title: String?,
    modifier: Modifier = Modifier,
    fontSize: TextUnit = TextUnit.Unspecified,
    enabled: Boolean = true,
    trailingIcon: (@Composable() () -> Unit)? = null,
    startPadding: Dp = Dp.Unspecified,
    endPadding: Dp = Dp.Unspecified,
) {
    // The string title is drawn with Caption in the animated outline color.
    ZenribexOutlinedTextImpl(
        text = text,
        title = title,
        isActive = isActive,
        onActivate = onActivate,
        modifier = modifier,
        fontSize = fontSize,
        optionalTitle = null,
        enabled = enabled,
        trailingIcon = trailingIcon,
        startPadding = startPadding,
        endPadding = endPadding,
    )
}
