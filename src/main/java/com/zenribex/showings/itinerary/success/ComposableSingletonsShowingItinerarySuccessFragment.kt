/*
 * Keeps one composable lambda, created once in this object, that renders the localized
 * view-itinerary string through ButtonText in the theme's secondary colour, for any RowScope
 * content slot.
 */
package com.zenribex.showings.itinerary.success

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zenribex.ButtonText
import com.zenribex.shared_res.R

object `ComposableSingletons$ShowingItinerarySuccessFragmentKt` {
    // Label content for the "view itinerary" text button
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        ButtonText(
            text = stringResource(R.string.view_itinerary),
            color = MaterialTheme.colors.secondary
        )
    }
}
