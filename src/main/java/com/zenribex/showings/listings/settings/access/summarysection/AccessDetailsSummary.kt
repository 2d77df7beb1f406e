/*
 * Defines a summary section that publishes its whole display state through a StateFlow.
 */
package com.zenribex.showings.listings.settings.access.summarysection

import kotlinx.coroutines.flow.StateFlow

interface AccessDetailsSummary {

    /**
     * Defaults give false for both flags and an empty property map.
     */
    data class State(
        val showEmptyState: Boolean = false,
        val showWarning: Boolean = false,
        val accessSummarySectionState: AccessSummarySectionState = AccessSummarySectionState(),
    )

    var state: StateFlow<State>

}
