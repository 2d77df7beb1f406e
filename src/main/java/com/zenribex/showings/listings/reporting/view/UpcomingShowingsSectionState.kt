/*
 * Holds confirmation row states, whose list tracks whether more exist, plus a loading flag.
 */
package com.zenribex.showings.listings.reporting.view

import com.zenribex.core.HasMoreList

data class UpcomingShowingsSectionState(
    val rowStates: HasMoreList<UpcomingShowingsConfirmationRowState>,
    val isLoadingMore: Boolean,
) {
    /**
     * True only when there are no rows and nothing more to fetch.
     */
    val isEmpty: Boolean
        get() = rowStates.isEmpty() && rowStates.hasMore.not()
}
