/*
 * Renders the showing-length row inside a lazy list item, passing the current showing-length state
 * along with two handlers that forward the chosen length and the scheduling-overlap toggle to the
 * fragment.
 */
package com.zenribex.showings.listings.settings.availability.mainavailability

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zenribex.showings.listings.settings.MainAvailabilityState
import com.zenribex.showings.listings.settings.ShowingLengthSection

internal class ShowingLengthItem(
    private val stateDelegate: State<MainAvailabilityState>,
    private val fragment: MainAvailabilityFragment,
) {
    @Composable
    fun LazyItemScope.Content() {
        // Its bottom padding is 8dp, against 4dp on the advance-notice row, so the gaps between
        // rows differ, and changing either value shifts the screen's spacing.
        ShowingLengthSection(
            state = stateDelegate.value.showingLengthState,
            onShowingLengthSelected = SelectShowingLengthHandler(fragment),
            onAllowOverlapChecked = ToggleAllowSchedulingOverlapHandler(fragment),
            modifier = Modifier.padding(bottom = 8.dp, top = 4.dp),
        )
    }
}
