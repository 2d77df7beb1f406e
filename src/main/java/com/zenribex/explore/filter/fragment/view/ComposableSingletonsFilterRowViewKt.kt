/*
 * Holds one shared composable lambda that draws the drop-down arrow icon, tinted with the shared
 * text and icon color and with no content description.
 */
package com.zenribex.explore.filter.fragment.view

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.zenribex.shared_res.R

internal object ComposableSingletonsFilterRowViewKt {
    internal val arrowDropDownIcon: @Composable () -> Unit = {
        Icon(
                painter = painterResource(R.drawable.arrow_drop_down),
                contentDescription = null,
                tint = colorResource(R.color.color_text_icon)
        )
    }
}
