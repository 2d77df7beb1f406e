/*
 * Draws one tab label, which is the enum value's string title centered in a Box above an invisible
 * one-line spacer. The title is colored by whether the tab is selected.
 */
package com.zenribex.showings.listings

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.zenribex.Body1
import com.zenribex.core.attributes.ResTitled
import com.zenribex.core.view.AutoSizeSingleLineText

@Composable
internal fun <T : Enum<out T>> ShowingTabContent(enumValue: T, isSelected: Boolean) {
    // The enum value must implement ResTitled, because the title lookup below casts it and throws
    // ClassCastException otherwise.
    val tab = enumValue
    val selected = isSelected
    // Both children get identical 16dp padding and center alignment, so the visible title sits
    // over the same area as the hidden spacer, and the tab is never shorter than one padded
    // body-text line.
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.Center,
        content = {
            Body1(
                text = " ",
                // invisible placeholder that reserves the tab's height
                modifier = Modifier
                    .alpha(0f)
                    .padding(16.dp),
                textAlign = TextAlign.Center,
            )
            AutoSizeSingleLineText(
                text = stringResource(id = (tab as ResTitled).titleRes),
                modifier = Modifier.padding(16.dp),
                color = if (selected) {
                    // A selected tab follows the theme's primary color.
                    MaterialTheme.colors.primary
                } else {
                    // An unselected tab is fixed black whatever the theme.
                    Color.Black
                },
                textAlign = TextAlign.Center,
            )
        },
    )
}
