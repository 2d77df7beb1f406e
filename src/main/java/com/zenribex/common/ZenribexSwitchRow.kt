/*
 * Lays out caller-supplied content followed by a themed switch in one horizontal row. Tapping
 * anywhere on the row, with no ripple, or on the switch itself reports the new value through the
 * same callback. The row holds no state, so the switch only moves when the caller updates checked
 * inside onCheckedChange.
 */
package com.zenribex.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Switch
import androidx.compose.material.SwitchColors
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import com.zenribex.core.extensions.clickableNoRipple
import com.zenribex.shared_res.R
import com.zenribex.theme.AppTheme

@Composable
fun ZenribexSwitchRow(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit),
    modifier: Modifier = Modifier,
    contentAlignment: Alignment.Vertical = Alignment.CenterVertically,
    content: @Composable () -> Unit
) {
    // A row tap sends the inverse of the current value, so checked true reports false.
    Row(
        modifier = modifier
            .clickableNoRipple { onCheckedChange(!checked) },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = contentAlignment
    ) {
        content()

        // Only the Switch is wrapped in AppTheme, so the content keeps the caller's surrounding
        // theme.
        AppTheme {
            Switch(
                checked = checked,
                onCheckedChange = onCheckedChange,
                colors = getColors()
            )
        }
    }
}

@Composable
private fun getColors(): SwitchColors {
    // Both checked and unchecked tracks draw their resource color at 0.38 alpha.
    return SwitchDefaults.colors(
        checkedThumbColor = colorResource(id = R.color.color_switch_thumb_active),
        checkedTrackColor = colorResource(id = R.color.color_switch_track_active),
        checkedTrackAlpha = 0.38f,
        uncheckedThumbColor = colorResource(id = R.color.color_switch_thumb_inactive),
        uncheckedTrackColor = colorResource(id = R.color.color_switch_track_inactive),
        uncheckedTrackAlpha = 0.38f,
    )
}

@Preview
@Composable
fun ZenribexSwitchRowPreview() {
    // Empty content with checked true renders just the switch in its on state.
    ZenribexSwitchRow(checked = true, onCheckedChange = {}, content = {})
}
