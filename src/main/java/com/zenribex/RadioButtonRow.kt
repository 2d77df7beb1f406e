/*
 * Lays out a full-width row with caller content and a radio button at opposite edges, the button
 * tinted from shared color resources. A flag sets whether the content comes before or after the
 * button, while selection and clicks stay with the caller.
 */
package com.zenribex

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.zenribex.shared_res.R

@Composable
fun RadioButtonRow(
    selected: Boolean,
    shouldFlipContentOrder: Boolean = false,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    content: @Composable() () -> Unit,
) {
    // The caller's modifier reaches only the radio button, and the row itself always fills the
    // width.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Only one of the two checks holds, so the content is drawn exactly once, either before or
        // after the button.
        if (!shouldFlipContentOrder)
            content()

        RadioButton(
            selected = selected,
            onClick = onClick,
            modifier = modifier,
            enabled = isEnabled,
            colors = getColors(),
        )
        if (shouldFlipContentOrder)
            content()
    }
}

/**
 * A disabled button reuses the inactive color, so it looks the same as an unselected one.
 */
@Composable
private fun getColors() = RadioButtonDefaults.colors(
    selectedColor = colorResource(R.color.color_radio_button_active),
    unselectedColor = colorResource(R.color.color_radio_button_inactive),
    disabledColor = colorResource(R.color.color_radio_button_inactive)
)
