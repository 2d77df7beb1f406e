/*
 * Supplies segmented-control colours as Compose State, picking the selected or unselected value
 * from the flag passed in.
 */
package com.zenribex

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

internal class DefaultSegmentedControlColors(
    private val selectedBackgroundColor: Color,
    private val unselectedBackgroundColor: Color,
    private val selectedTextColor: Color,
    private val unselectedTextColor: Color,
    private val borderColor: Color,
) : SegmentedControlColors {
    @Composable
    override fun backgroundColor(selected: Boolean): State<Color> {
        // rememberUpdatedState keeps one State object across recompositions and updates its value
        // to the latest argument, so readers see changes without getting a new object.
        return rememberUpdatedState(if (selected) selectedBackgroundColor else unselectedBackgroundColor)
    }

    @Composable
    override fun textColor(selected: Boolean): State<Color> {
        return rememberUpdatedState(if (selected) selectedTextColor else unselectedTextColor)
    }

    @Composable
    override fun borderColor(): State<Color> {
        // The border uses a single colour whatever the selection.
        return rememberUpdatedState(borderColor)
    }
}
