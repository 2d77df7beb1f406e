/*
 * Holds back tab notifications until the initial tab has been emitted enough times, counting those
 * emissions in shared state.
 */
package com.zenribex.showings.listings

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.flow.FlowCollector

class TabPageCollector(
    private val initialTab: ShowingListingTab,
    private val listener: (ShowingListingTab) -> Unit,
    private val numOfInitialPageCallsMade: MutableState<Int>,
) : FlowCollector<ShowingListingTab> {
    override suspend fun emit(tab: ShowingListingTab) {
        // the listener is only notified once the initial tab has been emitted often enough
        when (initialTab.position == 0) {
            // For example, with the initial tab at position 2 the count goes 0 then 1 then 2, and
            // only the emission after that is forwarded.
            true -> 1
            false -> 2
        }.run {
            if (numOfInitialPageCallsMade.value >= this) {
                listener(tab)
            }
        }
        // The count is raised after the check, so the emission that reaches the threshold is not
        // forwarded.
        if (tab == initialTab) {
            numOfInitialPageCallsMade.value =
                numOfInitialPageCallsMade.value + 1
        }
    }
}
