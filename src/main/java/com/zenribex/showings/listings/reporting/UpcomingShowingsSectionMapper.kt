/*
 * Builds the upcoming-showings section from a paged list of reservations: it keeps only pending
 * and confirmed bookings, maps each to a confirmation row using the view model's user manager, and
 * carries the paging flag and cursor through unchanged.
 */
package com.zenribex.showings.listings.reporting

import com.zenribex.core.HasMoreList
import com.zenribex.showings.common.BookingStatus
import com.zenribex.showings.listings.reporting.models.UpcomingShowingReservationDetails
import com.zenribex.showings.listings.reporting.view.UpcomingShowingsConfirmationRowState
import com.zenribex.showings.listings.reporting.view.UpcomingShowingsSectionState

internal class UpcomingShowingsSectionMapper(
    private val model: ShowingReportViewModel
) : (HasMoreList<UpcomingShowingReservationDetails>) -> UpcomingShowingsSectionState {

    override fun invoke(detailsList: HasMoreList<UpcomingShowingReservationDetails>): UpcomingShowingsSectionState {
        // hasMore and lastCursor are copied from the input, so paging continues from the original
        // cursor even when filtering shortens the page.
        val pendingAndConfirmedOnly: HasMoreList<UpcomingShowingReservationDetails> = HasMoreList(
            detailsList.filter { showingDetails -> showingDetails.status == BookingStatus.Pending || showingDetails.status == BookingStatus.Confirmed },
            detailsList.hasMore,
            detailsList.lastCursor
        )
        val confirmationRows: HasMoreList<UpcomingShowingsConfirmationRowState> = HasMoreList(
            pendingAndConfirmedOnly.map { showing: UpcomingShowingReservationDetails ->
                showing.toUpcomingShowingConfirmationRowState(model.userManager)
            },
            pendingAndConfirmedOnly.hasMore,
            pendingAndConfirmedOnly.lastCursor
        )
        val hideEmptyState: Boolean = false

        // isLoadingMore is set to false here; e.g. a page of three reservations with one Completed
        // yields two rows.
        return UpcomingShowingsSectionState(
                rowStates = confirmationRows,
                isLoadingMore = false
            )
    }
}
