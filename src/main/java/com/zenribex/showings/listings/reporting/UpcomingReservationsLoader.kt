/*
 * Requests more upcoming reservations, handing the use case only the lastCursor of the list
 * already held.
 */
package com.zenribex.showings.listings.reporting

import com.zenribex.core.HasMoreList
import com.zenribex.showings.listings.reporting.view.UpcomingShowingsConfirmationRowState

private suspend fun ShowingReportViewModel.loadUpcomingReservations(
    currentUpcomingShowings: HasMoreList<UpcomingShowingsConfirmationRowState>
) {
    useCase.loadUpcomingReservations(lastCursor = currentUpcomingShowings.lastCursor)
}
