/*
 * Shows the time text in a ZenribexOutlinedText field with a drop-down arrow, and opens a Material
 * time picker dialog when the field is activated. The isExpanded flag is set when the dialog opens
 * and cleared when it is dismissed. That flag drives the arrow's colour and half-turn rotation.
 * Only the positive button reports a TimeOfDay, and the shown text changes only when the caller
 * passes a new displayTime.
 */
package com.zenribex.common

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import com.google.android.material.timepicker.MaterialTimePicker
import com.zenribex.common.models.TimeOfDay
import com.zenribex.shared_res.R

/**
 * Both animations use this duration in milliseconds, so the colour fade and the arrow turn finish
 * together.
 */
private const val OPEN_ANIMATION_DURATION = 200

@Composable
fun ZenribexExposedTimePicker(
    title: String,
    displayTime: String,
    onTimeSelected: (TimeOfDay) -> Unit,
    modifier: Modifier = Modifier,
    initialPickerSelection: TimeOfDay? = null,
    fontSize: TextUnit = TextUnit.Unspecified,
    pickerTitle: String = stringResource(R.string.select_time),
    enabled: Boolean = true,
    startPadding: Dp = Dp.Unspecified,
    endPadding: Dp = Dp.Unspecified,
) {
    // Kept across recompositions by remember, and true only while the picker dialog is showing.
    var isExpanded by remember { mutableStateOf(false) }
    // The picker is shown as a fragment dialog, so an enclosing screen must provide this
    // composition local.
    val supportFragmentManager = LocalSupportFragmentManager.current

    val arrowColor by animateColorAsState(
        targetValue = if (isExpanded) MaterialTheme.colors.primary else Color.Gray,
        animationSpec = tween(OPEN_ANIMATION_DURATION)
    )
    // A 180-degree turn flips the drop-down arrow to point up while the dialog is open.
    val arrowRotation by animateFloatAsState(
        targetValue = if (isExpanded) 180f else 0f,
        animationSpec = tween(OPEN_ANIMATION_DURATION)
    )

    Box(modifier = modifier) {
        ZenribexOutlinedText(
            text = displayTime,
            isActive = isExpanded,
            onActivate = {
                isExpanded = true

                val picker = MaterialTimePicker.Builder()
                    .setTitleText(pickerTitle)
                    .setHour(initialPickerSelection?.hour ?: 0)
                    .setMinute(initialPickerSelection?.minute ?: 0)
                    .build()

                picker.addOnPositiveButtonClickListener {
                    // Reads the picker's current hour and minute on confirmation. Cancelling or
                    // dismissing never calls onTimeSelected, so the caller's value stays as it
                    // was.
                    onTimeSelected(
                        TimeOfDay(
                            hour = picker.hour,
                            minute = picker.minute
                        )
                    )
                }
                picker.addOnDismissListener {
                    // Runs whenever the dialog closes, including after a positive click, so the
                    // arrow always returns to its closed state.
                    isExpanded = false
                }
                picker.show(supportFragmentManager, null)
            },
            title = title,
            fontSize = fontSize,
            enabled = enabled,
            trailingIcon = {
                Icon(
                    painter = painterResource(R.drawable.arrow_drop_down),
                    contentDescription = null,
                    modifier = Modifier.rotate(arrowRotation),
                    tint = arrowColor
                )
            },
            startPadding = startPadding,
            endPadding = endPadding,
        )
    }
}
