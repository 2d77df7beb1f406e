/*
 * Colour contract for a segmented control: background and text vary with selection, while the
 * border colour does not.
 */
package com.zenribex

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

interface SegmentedControlColors {

    @Composable
    fun backgroundColor(selected: Boolean): State<Color>

    @Composable
    fun borderColor(): State<Color>

    @Composable
    fun textColor(selected: Boolean): State<Color>

}
