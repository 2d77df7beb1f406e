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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/**
 * Wrapper for [ZenribexExposedDropDown] that adds a composable slot to the left of the drop down
 *
 * @param title Header text
 * @param selectedOption Selected drop down item
 * @param modifier the [Modifier] to be applied to the composable
 * @param options Drop down options
 * @param onOptionSelected Callback for when an option of the drop down is selected
 * @param optionStringMapper Mapper to return a String representation of [T] for UI display
 * @param selectedOptionFontSize The size of the text of the selected option
 * @param contentAlignment The vertical alignment of the content and drop down
 * @param contentWeight Share of the row width given to the content, clamped to 0..1; the drop down takes the rest
 * @param startPadding Start padding passed to the drop down
 * @param endPadding End padding passed to the drop down
 * @param content The composable content to the left of the drop down
 */
@Composable fun <T : Any> ZenribexExposedDropDownRow(
    title: String,
    selectedOption: T,
    options: List<T>,
    onOptionSelected: (T) -> Unit,
    modifier: Modifier = Modifier,
    optionStringMapper: @Composable (T) -> String = { it.toString() },
    selectedOptionFontSize: TextUnit = TextUnit.Unspecified,
    contentAlignment: Alignment.Vertical = Alignment.CenterVertically,
    contentWeight: Float = .5f,
    startPadding: Dp = Dp.Unspecified,
    endPadding: Dp = Dp.Unspecified,
    content: @Composable BoxScope.() -> Unit
) {
    val bounded = contentWeight.coerceIn(0f, 1f)
    Row(
        modifier = modifier
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = contentAlignment
    ) {
        Box(
            modifier = (if (bounded > 0f) Modifier.weight(bounded) else Modifier.width(0.dp)).height(IntrinsicSize.Min),
            content = content
        )
        ZenribexExposedDropDown(
            selectedOption = selectedOption,
            options = options,
            modifier = if (bounded < 1f) Modifier.weight(1f - bounded) else Modifier.width(0.dp),
            label = title,
            optionStringMapper = optionStringMapper,
            startPadding = startPadding,
            endPadding = endPadding,
            fontSize = selectedOptionFontSize,
            onOptionSelected = onOptionSelected
        )
    }
}

@Preview(backgroundColor = 0xEEEEEE, showBackground = true)
@Composable fun ZenribexExposedDropDownRowPreview() {
    ZenribexExposedDropDownRow(
        title = "Title",
        selectedOption = "Selected Drop Down Item",
        options = listOf("Selected Drop Down Item"),
        onOptionSelected = {},
        content = {}
    )
}
