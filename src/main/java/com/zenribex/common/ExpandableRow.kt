/*
 * Renders a header row with an arrow button laid over its end, followed by content driven by
 * isExpanded. The caller owns the expanded state: this code never changes it, only reports arrow
 * and row clicks through the callbacks, and animates the arrow's rotation from the flag it is
 * given.
 */
package com.zenribex.common

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.zenribex.shared_res.R

@ExperimentalAnimationApi
@Composable
fun ExpandableRow(isExpanded: Boolean, title: String, subTitle: String? = null, onRowClicked: () -> Unit, onArrowClicked: () -> Unit, content: @Composable () -> Unit) {
    // The angle animates over 250 ms toward 180 when expanded and 0 when collapsed, so each change
    // of isExpanded turns the arrow half a circle.
    val angle by animateFloatAsState(targetValue = if (isExpanded) 180f else 0f, animationSpec = tween(durationMillis = 250))

    Column(Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
            ZenribexRow(title, subTitle, { onRowClicked() })
            // The arrow is drawn after the row inside the Box, so it sits on top at the centre-end
            // and takes its own clicks.
            ExpandableArrow(Modifier.align(Alignment.CenterEnd), angle, onArrowClicked)
        }
        ExpandableContent(isExpanded) { content() }
    }
}

@Composable
private fun ExpandableArrow(modifier: Modifier = Modifier, degrees: Float, onClick: () -> Unit) {
    IconButton(onClick = onClick, modifier = modifier) {
        // The degrees value comes from the animated angle in ExpandableRow.
        Icon(painter = painterResource(id = R.drawable.ic_keyboard_arrow_down_black_24dp), contentDescription = "Expandable Arrow", Modifier.rotate(degrees), colorResource(id = R.color.grey_dark))
    }
}
