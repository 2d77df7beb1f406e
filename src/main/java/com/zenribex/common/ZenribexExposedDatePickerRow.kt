/*
 * Lays out a caller-supplied content slot beside a ZenribexExposedDatePicker in one horizontal
 * row, splitting the width between them by a single weight. The picker receives the date
 * arguments, callback and constraints builder as given.
 */
package com.zenribex.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.google.android.material.datepicker.CalendarConstraints
import org.joda.time.DateTime

@Composable
fun ZenribexExposedDatePickerRow(
    title: String,
    selectedDate: String,
    currentSelection: DateTime,
    onDateSelected: (timeInMillis: Long) -> Unit,
    modifier: Modifier = Modifier,
    selectedOptionFontSize: TextUnit = TextUnit.Unspecified,
    pickerTitle: String? = null,
    contentAlignment: Alignment.Vertical = Alignment.CenterVertically,
    contentWeight: Float = 0.5f,
    calendarConstraintsBuilder: CalendarConstraints.Builder = CalendarConstraints.Builder(),
    content: @Composable BoxScope.() -> Unit
) {

    // Out-of-range weights are pinned, so 1.5 becomes 1 and -0.2 becomes 0.
    val clampedContentWeight = contentWeight.coerceIn(0f, 1f)
    // The picker takes the remainder, so both weights always sum to 1; a content weight of 0.3
    // leaves 0.7 for the picker.
    val clampedExposedDropDownWeight = 1f - clampedContentWeight

    Row(
        modifier = modifier
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = contentAlignment
    ) {
        // Compose's weight modifier rejects values that are not positive, so a zero share falls
        // back to zero width and hides the slot.
        Box(
            modifier = Modifier
                .then(if (clampedContentWeight > 0f) Modifier.weight(clampedContentWeight) else Modifier.width(0.dp))
                .height(IntrinsicSize.Min),
            contentAlignment = Alignment.TopStart
        ) {
            content()
        }

        // At content weight 1 the picker's share is 0, so it gets the same zero-width fallback.
        ZenribexExposedDatePicker(
            title = title,
            selectedDate = selectedDate,
            currentSelection = currentSelection,
            onDateSelected = onDateSelected,
            modifier = if (clampedExposedDropDownWeight > 0f) Modifier.weight(clampedExposedDropDownWeight) else Modifier.width(0.dp),
            fontSize = selectedOptionFontSize,
            pickerTitle = pickerTitle,
            calendarConstraintsBuilder = calendarConstraintsBuilder
        )
    }
}
