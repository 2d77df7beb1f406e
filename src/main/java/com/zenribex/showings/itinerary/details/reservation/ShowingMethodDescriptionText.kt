/*
 * Shows a showing method as one Body1 line, using its descriptionRes string resource.
 * showingMethodRow builds a ShowingMethodDescriptionText and invokes it right away in the current
 * composition.
 */
package com.zenribex.showings.itinerary.details.reservation

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.zenribex.Body1
import com.zenribex.showings.listings.settings.ShowingMethod

private class ShowingMethodDescriptionText(private val showingMethod: ShowingMethod) :
    @Composable () -> Unit {

    @Composable
    override operator fun invoke() {
        Body1(stringResource(id = showingMethod.descriptionRes))
    }
}

@Composable
internal fun showingMethodRow(showingMethod: ShowingMethod) = ShowingMethodDescriptionText(showingMethod)()
