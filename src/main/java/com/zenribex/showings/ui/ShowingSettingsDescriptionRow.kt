/*
 * Lays out one settings line with a label beside its description, both centered vertically. The
 * 18dp padding is added after the caller's modifier, so any size or click modifiers passed in
 * apply outside that padding.
 */
package com.zenribex.showings.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zenribex.Caption
import com.zenribex.CallOut

@Composable
fun ShowingSettingsDescriptionRow(
    modifier: Modifier = Modifier,
    label: String,
    description: String
) {
    Row(
        modifier = modifier.padding(horizontal = 18.dp, vertical = 18.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weights 1 and 1.5 split the width left after the 8dp gap in a 2:3 ratio. For example, a
        // 208dp row leaves 200dp, giving the label 80dp and the description 120dp.
        CallOut(
            modifier = Modifier
                .weight(1f),
            text = label
        )
        Caption(
            text = description,
            modifier = Modifier
                .weight(1.5f)
        )
    }
}

@Preview
@Composable
private fun ShowingSectionDescriptionRowPreview() {
    ShowingSettingsDescriptionRow(
        label = "Location",
        description = "Over there near the pine tree"
    )
}
