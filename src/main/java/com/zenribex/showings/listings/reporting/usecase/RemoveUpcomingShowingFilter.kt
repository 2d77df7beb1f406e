/*
 * Removes the reservation with the given id from a paged list of upcoming showings. It keeps the
 * hasMore flag and the last cursor, so paging goes on from the same point; if no id matches, the
 * contents stay the same.
 */
package com.zenribex.showings.listings.reporting.usecase

import com.zenribex.core.HasMoreList
import com.zenribex.showings.listings.reporting.models.UpcomingShowingReservationDetails

import java.util.UUID

internal class RemoveUpcomingShowingFilter(
    private val reservationId: UUID
) : (HasMoreList<UpcomingShowingReservationDetails>) -> HasMoreList<UpcomingShowingReservationDetails> {
    override operator fun invoke(it: HasMoreList<UpcomingShowingReservationDetails>) =
        HasMoreList(it.filterNot { showing -> showing.id == reservationId }, it.hasMore, it.lastCursor)
}
