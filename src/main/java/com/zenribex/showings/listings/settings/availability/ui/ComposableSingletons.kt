/*
 * Holds a shared composable lambda that draws a gray vertical-dots icon; its null
 * contentDescription marks the icon as decorative.
 */
package com.zenribex.showings.listings.settings.availability.ui

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.zenribex.shared_res.R

internal object ComposableSingletons {

    /**
     * This val is set up once, so every caller gets the same lambda instance rather than a new one
     * each time.
     */
    internal object ShowingAvailabilitySectionKt {
        // Gray "more" (vertical dots) icon
        val lambda1: @Composable () -> Unit = {
            Icon(
                painter = painterResource(R.drawable.ic_more_vert_white_24dp),
                contentDescription = null,
                tint = colorResource(R.color.gray_500)
            )
        }
    }
}
