/*
 * Renders the access summary section as one lazy-list item, showing the given access state and
 * sending taps on access details to the availability action handler.
 */
package com.zenribex.showings.listings.settings.availability.availabilityrule

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.zenribex.showings.listings.settings.access.summarysection.AccessDetailsSummary
import com.zenribex.showings.listings.settings.access.summarysection.AccessSummarySection

internal class AvailableTabContentAccessItem(
    private val accessSectionState: AccessDetailsSummary.State,
    private val actionHandler: AvailabilityActionHandler,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The click is passed as a method reference, so each tap calls clickAccessDetails
        // directly.
        AccessSummarySection(
            state = accessSectionState,
            onAccessDetailsClicked = actionHandler::clickAccessDetails,
        )
    }
}
