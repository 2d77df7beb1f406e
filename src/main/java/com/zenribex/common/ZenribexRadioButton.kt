package com.zenribex.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A composable that displays a radio button with a label.
 *
 * @param selected The state of the radio button. True if the radio button is selected, false otherwise.
 * @param onClick The callback to be invoked when this radio button is clicked.
 * @param label The label to be displayed next to the radio button.
 * @param modifier The modifier to be applied to the row holding the radio button and its label.
 * @param labelPadding The space between the radio button and its label.
 * Falls back to 8.dp when unspecified.
 */
@Composable
fun ZenribexRadioButton(
    selected: Boolean,
    onClick: () -> Unit,
    label: String,
    modifier: Modifier = Modifier,
    labelPadding: Dp = Dp.Unspecified,
) {
    ZenribexRadioButton(
        selected = selected,
        onClick = onClick,
        label = { Text(label) },
        modifier = modifier,
        labelPadding = labelPadding,
    )
}

/**
 * A composable that displays a radio button with a label.
 *
 * @param selected The state of the radio button. True if the radio button is selected, false otherwise.
 * @param onClick The callback to be invoked when this radio button is clicked.
 * @param label The label to be displayed next to the radio button.
 * @param modifier The modifier to be applied to the row holding the radio button and its label.
 * @param labelPadding The space between the radio button and its label; 8.dp when unspecified.
 */
@Composable
fun ZenribexRadioButton(
    selected: Boolean,
    onClick: () -> Unit,
    label: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    labelPadding: Dp = Dp.Unspecified,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        RadioButton(selected = selected, onClick = onClick)
        Spacer(Modifier.width(if (labelPadding == Dp.Unspecified) 8.dp else labelPadding))
        label()
    }
}

@Preview
@Composable
private fun ZenribexRadioButtonPreview() {
    var selected by remember { mutableStateOf(false) }
    ZenribexRadioButton(
        selected = selected,
        onClick = { selected = !selected },
        label = "Some label",
    )
}
