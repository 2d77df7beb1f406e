/*
 * Shows an outlined text field that opens a Material date picker dialog when activated, with a
 * drop-down arrow that animates while the dialog is open. One remembered expanded flag drives both
 * the arrow's color and its rotation. The flag is set on activation and cleared by the dialog's
 * dismiss listener. The caller owns the shown text and the initial selection, so the field changes
 * only after the caller updates `selectedDate`.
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.TextUnit
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.zenribex.shared_res.R
import org.joda.time.DateTime

/**
 * Shared by both arrow animations, so color and rotation finish together.
 */
private const val OPEN_ANIMATION_DURATION = 200

/**
 * `selectedDate` is shown as given, and `currentSelection` only seeds the dialog's initial day.
 * The constraints builder is built again each time the dialog opens.
 */
@Composable
fun ZenribexExposedDatePicker(
    title: String,
    selectedDate: String,
    currentSelection: DateTime,
    onDateSelected: (selectedMillis: Long) -> Unit,
    modifier: Modifier = Modifier,
    fontSize: TextUnit = TextUnit.Unspecified,
    pickerTitle: String? = null,
    calendarConstraintsBuilder: CalendarConstraints.Builder = CalendarConstraints.Builder()
) {
    // Remembered across recompositions, and true only from activation until the dialog is
    // dismissed.
    val isExpanded = remember { mutableStateOf(false) }

    // Read here because `onActivate` runs outside composition, where composition locals cannot be
    // read.
    val supportFragmentManager = LocalSupportFragmentManager.current

    // Fades from gray to the theme's primary color over 200 ms.
    val arrowColor: Color by animateColorAsState(
        targetValue = if (isExpanded.value) MaterialTheme.colors.primary else Color.Gray,
        animationSpec = tween(durationMillis = OPEN_ANIMATION_DURATION)
    )

    // Turns the arrow from 0 to 180 degrees, so it points up while the dialog is open.
    val arrowRotationDegree: Float by animateFloatAsState(
        targetValue = if (isExpanded.value) 180f else 0f,
        animationSpec = tween(durationMillis = OPEN_ANIMATION_DURATION)
    )

    // Resolved during composition, since `stringResource` cannot be called inside the click
    // lambda.
    val resolvedPickerTitle = pickerTitle ?: stringResource(id = R.string.selected_date)

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // `onDateSelected` is the positive-button listener and receives the dialog's selection in
        // milliseconds.
        ZenribexOutlinedText(
            text = selectedDate,
            isActive = isExpanded.value,
            onActivate = {
                isExpanded.value = true

                val picker = MaterialDatePicker.Builder.datePicker()
                    .setTitleText(resolvedPickerTitle)
                    .setSelection(currentSelection.millis)
                    .setCalendarConstraints(calendarConstraintsBuilder.build())
                    .build()

                picker.addOnPositiveButtonClickListener(onDateSelected)
                picker.addOnDismissListener {
                    // Runs on any dismissal, confirmed or cancelled, so the arrow always resets.
                    isExpanded.value = false
                }
                picker.show(supportFragmentManager, null)
            },
            title = title,
            fontSize = fontSize,
            trailingIcon = {
                Icon(
                    painter = painterResource(id = R.drawable.arrow_drop_down),
                    contentDescription = null,
                    modifier = Modifier.rotate(arrowRotationDegree),
                    tint = arrowColor
                )
            }
        )
    }
}
