/*
 * Holds two fixed row-scoped composable labels, each a ButtonText with a localized string and the
 * theme's secondary color, created once as object fields and shared.
 */
package com.zenribex.showings.itinerary

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zenribex.ButtonText
import com.zenribex.shared_res.R

/**
 * Both labels read composition locals, so they run only inside composition, such as a button's
 * content.
 */
object `ComposableSingletons$ItineraryCellKt` {
    // Content of the "see details" text button
    internal val `lambda-1`: @Composable RowScope.() -> Unit = {
        ButtonText(text = stringResource(id = R.string.see_details), textColor = MaterialTheme.colors.secondary)
    }

    // Content of the "add showing" text button
    internal val `lambda-2`: @Composable RowScope.() -> Unit = {
        ButtonText(text = stringResource(id = R.string.add_showing), textColor = MaterialTheme.colors.secondary)
    }
}
