/*
 * On click, passes the captured state's last cursor, which may be null, to the view-more callback.
 */
package com.zenribex.showings.listings.reporting.activitylog

import com.zenribex.showings.listings.reporting.models.ActivityLogState

class ViewMoreClick(
    private val onViewMoreClicked: (String?) -> Unit,
    private val state: ActivityLogState
) : () -> Unit {

    override fun invoke() {
        onViewMoreClicked(state.rowStates.lastCursor)
    }
}
