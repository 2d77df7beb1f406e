/*
 * Renders the advance-notice row inside a lazy list item, reading the current screen state and
 * sending the user's length and type choices to the fragment's view model through two small
 * handler objects.
 */
package com.zenribex.showings.listings.settings.availability.mainavailability

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zenribex.showings.listings.settings.AdvanceNoticeSection
import com.zenribex.showings.listings.settings.MainAvailabilityState

internal class AdvanceNoticeItem(
    private val stateDelegate: State<MainAvailabilityState>,
    private val fragment: MainAvailabilityFragment,
) {
    @Composable
    fun LazyItemScope.Content() {
        // Reading stateDelegate.value during composition makes this row recompose when the state
        // changes, and each recomposition builds fresh handler instances.
        AdvanceNoticeSection(
            state = stateDelegate.value.advanceNoticeState,
            onLengthSelected = AdvanceNoticeLengthSelected(fragment),
            onTypeSelected = AdvanceNoticeTypeSelected(fragment),
            modifier = Modifier.padding(bottom = 4.dp, top = 4.dp),
        )
    }
}
