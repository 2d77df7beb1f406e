/*
 * Shows a confirmation type as one Body1 line, using the text of its descriptionRes string
 * resource. confirmationTypeRow builds a short-lived ConfirmationTypeText and invokes it at once,
 * inside the caller's composition.
 */
package com.zenribex.showings.itinerary.details.reservation

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.zenribex.Body1
import com.zenribex.showings.listings.settings.ConfirmationType

private class ConfirmationTypeText(private val confirmationType: ConfirmationType) :
    @Composable () -> Unit {

    @Composable
    override operator fun invoke() {
        Body1(stringResource(id = confirmationType.descriptionRes))
    }
}

@Composable
internal fun confirmationTypeRow(confirmationType: ConfirmationType) = ConfirmationTypeText(confirmationType)()
