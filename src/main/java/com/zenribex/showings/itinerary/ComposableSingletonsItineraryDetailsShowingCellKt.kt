/*
 * Provides seven row-scoped composable button labels, each a ButtonText with a localized string
 * and the theme's secondary color. As object fields, each lambda is built once and shared by every
 * caller. Because stringResource and MaterialTheme read composition locals, the labels run only
 * inside composition.
 */
package com.zenribex.showings.itinerary

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zenribex.ButtonText
import com.zenribex.shared_res.R

object `ComposableSingletons$ItineraryDetailsShowingCellKt` {
    internal val `lambda-1`: @Composable RowScope.() -> Unit = {
        ButtonText(text = stringResource(id = R.string.leave_feedback), textColor = MaterialTheme.colors.secondary)
    }

    internal val `lambda-2`: @Composable RowScope.() -> Unit = {
        ButtonText(text = stringResource(id = R.string.see_details), textColor = MaterialTheme.colors.secondary)
    }

    internal val `lambda-3`: @Composable RowScope.() -> Unit = {
        ButtonText(text = stringResource(id = R.string.remove), textColor = MaterialTheme.colors.secondary)
    }

    internal val `lambda-4`: @Composable RowScope.() -> Unit = {
        ButtonText(text = stringResource(id = R.string.book_new_time), textColor = MaterialTheme.colors.secondary)
    }

    /**
     * Shows the same see_details label as lambda-2, but as a separate instance.
     */
    internal val `lambda-5`: @Composable RowScope.() -> Unit = {
        ButtonText(text = stringResource(id = R.string.see_details), textColor = MaterialTheme.colors.secondary)
    }

    internal val `lambda-6`: @Composable RowScope.() -> Unit = {
        ButtonText(text = stringResource(id = R.string.book_with_showing_time), textColor = MaterialTheme.colors.secondary)
    }

    /**
     * Takes no parameters, so, like the others, its text changes only with the locale and its
     * color only with the theme.
     */
    internal val `lambda-7`: @Composable RowScope.() -> Unit = {
        ButtonText(text = stringResource(id = R.string.add_time_to_app), textColor = MaterialTheme.colors.secondary)
    }
}
