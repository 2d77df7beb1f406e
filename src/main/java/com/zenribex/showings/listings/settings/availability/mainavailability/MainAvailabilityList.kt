/*
 * Declares the availability screen's lazy-list items in a fixed order from top to bottom: a
 * spacer, time slots, date range, showing length, advance notice, and a closing spacer.
 */
package com.zenribex.showings.listings.settings.availability.mainavailability

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State

import com.zenribex.showings.listings.settings.MainAvailabilityState

internal class MainAvailabilityList(
    private val fragment: MainAvailabilityFragment,
    private val stateDelegate: State<MainAvailabilityState>,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        with(lazyListScope) {
            item(content = spacerItem1)
            // Each item reads stateDelegate.value inside its own composable lambda, so a change in
            // state recomposes those items rather than requiring the list to be declared again.
            item { fragment.AvailableTimeSlotsSection(stateDelegate.value) }
            item { with(fragment) { DateRangeSection(stateDelegate.value) } }
            item { with(ShowingLengthItem(stateDelegate, fragment)) { Content() } }
            item { with(AdvanceNoticeItem(stateDelegate, fragment)) { Content() } }
            item(content = spacerItem2)
        }
    }
}
