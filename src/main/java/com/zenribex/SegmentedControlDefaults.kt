/*
 * Supplies the default SegmentedControlColors, reading each colour from shared colour resources
 * unless the caller passes an override.
 */
package com.zenribex

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.zenribex.shared_res.R

object SegmentedControlDefaults {

    /**
     * The default arguments call colorResource during composition, so they resolve against the
     * current resources. The parameter names differ from the constructor's: activeColor becomes
     * selectedBackgroundColor, and inactiveStrokeColor becomes borderColor.
     */
    @Composable
    fun colors(
        activeColor: Color = colorResource(id = R.color.color_toggle_item_active),
        inactiveColor: Color = colorResource(id = R.color.color_toggle_item_inactive),
        activeTextColor: Color = colorResource(id = R.color.color_toggle_item_active_text),
        inactiveTextColor: Color = colorResource(id = R.color.color_toggle_item_inactive_text),
        inactiveStrokeColor: Color = colorResource(id = R.color.color_toggle_item_inactive_stroke),
    ): SegmentedControlColors = DefaultSegmentedControlColors(
        selectedBackgroundColor = activeColor,
        unselectedBackgroundColor = inactiveColor,
        selectedTextColor = activeTextColor,
        unselectedTextColor = inactiveTextColor,
        borderColor = inactiveStrokeColor
    )
}
