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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.zenribex.common.models.TimeOfDay
import com.zenribex.shared_res.R

/**
 * A row that shows a label and a [ZenribexExposedTimePicker] side by side.
 *
 * The label takes [labelWeight] of the row's width and the picker takes the rest.
 *
 * @param title Required. The header text describing the time selection.
 * @param displayTime The current time formatted as a string to show in the picker field.
 * @param onTimeSelected Triggered when the user confirms a new time.
 * @param modifier Modifier for the row itself.
 * @param initialPickerSelection Optional. The time to pre-select in the picker overlay.
 * @param fontSize Font size passed on to the picker.
 * @param pickerTitle The header text for the time picker overlay itself.
 * @param enabled Whether the interactions with the picker are enabled.
 * @param startPadding Start padding passed on to the picker.
 * @param endPadding End padding passed on to the picker.
 * @param label Required. Composable content to display on the start side of the row.
 * @param labelAlignment The vertical alignment of the row's content. Defaults to [Alignment.CenterVertically].
 * @param labelWeight The relative weight of the label (coerced to 0.0..1.0). The picker side is set to (1.0 - labelWeight).
 */
@Composable
fun ZenribexExposedTimePickerRow(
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
    label: @Composable BoxScope.() -> Unit,
    labelAlignment: Alignment.Vertical = Alignment.CenterVertically,
    labelWeight: Float = 0.5f
) {
    val coercedLabelWeight = labelWeight.coerceIn(0f, 1f)
    val pickerWeight = 1f - coercedLabelWeight

    Row(
        modifier = modifier.wrapContentHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = labelAlignment
    ) {
        Box(
            modifier = Modifier
                .then(if (coercedLabelWeight > 0f) Modifier.weight(coercedLabelWeight) else Modifier.width(0.dp))
                .height(IntrinsicSize.Min),
            contentAlignment = Alignment.TopStart
        ) {
            label()
        }

        ZenribexExposedTimePicker(
            title = title,
            displayTime = displayTime,
            onTimeSelected = onTimeSelected,
            modifier = if (pickerWeight > 0f) Modifier.weight(pickerWeight) else Modifier.width(0.dp),
            initialPickerSelection = initialPickerSelection,
            fontSize = fontSize,
            pickerTitle = pickerTitle,
            enabled = enabled,
            startPadding = startPadding,
            endPadding = endPadding
        )
    }
}
