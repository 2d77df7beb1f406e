/*
 * Lays out caller content followed by a radio button in a top-aligned row; the whole row and the
 * button share the same onClick, so a tap on the content also reaches it.
 */
package com.zenribex.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.zenribex.core.ZenribexTheme
import com.zenribex.core.extensions.clickableNoRipple

@Composable
fun ZenribexRadioButtonRow(selected: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    Row(
        modifier = modifier.clickableNoRipple(onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        content()
        // Only the radio button is wrapped in ZenribexTheme; the caller's content keeps the
        // surrounding theme.
        ZenribexTheme {
            RadioButton(
                selected = selected,
                onClick = onClick
            )
        }
    }
}

@Preview
@Composable
fun ZenribexRadioButtonRowPreview() {
    // Shows a selected button with empty content.
    ZenribexRadioButtonRow(
        selected = true,
        onClick = {},
        content = {

        }
    )
}
