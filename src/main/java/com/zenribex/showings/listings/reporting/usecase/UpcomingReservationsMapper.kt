/*
 * Maps a page of upcoming reservations, with its lookups, into display details and merges it into
 * the list the use case already holds. For each reservation, the participant comes from the
 * lookups by creator id, and the start time is built from the request's date and start clock time.
 * The confirm and deny flags come from the reservation's allowed actions. The merged list takes
 * hasMore and the cursor from the new page.
 */
package com.zenribex.showings.listings.reporting.usecase

import com.zenribex.backendmodels.common.api.PagedList
import com.zenribex.backendmodels.common.api.toHasMoreList
import com.zenribex.core.HasMoreList
import com.zenribex.core.activity.Lce
import com.zenribex.showings.backend.models.LookupModel
import com.zenribex.showings.backend.models.reporting.UpcomingReservationModel
import com.zenribex.showings.common.WellKnownReservationAction
import com.zenribex.showings.listings.reporting.models.UpcomingShowingReservationDetails
import com.zenribex.showings.mapping.toBookingStatus
import com.zenribex.showings.mapping.toDateTime
import com.zenribex.showings.mapping.toTimeOfDay

internal class UpcomingReservationsMapper(
    private val useCase: ShowingReportUseCase,
) : (LookupModel<PagedList<UpcomingReservationModel>>) -> Lce<HasMoreList<UpcomingShowingReservationDetails>> {

    override operator fun invoke(result: LookupModel<PagedList<UpcomingReservationModel>>): Lce<HasMoreList<UpcomingShowingReservationDetails>> {
        val pagedList = result.model.toHasMoreList()
        var newHasMoreList = HasMoreList(
            pagedList.map { reservationV2 ->
                UpcomingShowingReservationDetails(
                    id = reservationV2.id,
                    participant = reservationV2.request.createdBy?.id?.let { result.lookups.participants[it] }?.delegate(),
                    startTime = reservationV2.request.date.toDateTime()
                        .withTime(
                            reservationV2.request.start.hour,
                            reservationV2.request.start.minute,
                            reservationV2.request.start.second,
                            0
                        ),
                    endTime = reservationV2.request.end.toTimeOfDay(),
                    status = reservationV2.request.status.toBookingStatus(),
                    canConfirm = reservationV2.actions.contains(WellKnownReservationAction.Approve),
                    canDeny = reservationV2.actions.contains(WellKnownReservationAction.Deny),
                )
            },
            pagedList.hasMore,
            pagedList.lastCursor
        )
        // Append to the already loaded page, dropping duplicates by id
        val lastUpcomingShowingsValue = useCase._upcomingShowings.value
        // The new page is appended only when the current value is Content with non-null data;
        // after Loading or Error the new page stands alone. distinctBy keeps the first occurrence,
        // so loaded [A, B] plus page [B, C] gives [A, B, C] with B's old details.
        if (lastUpcomingShowingsValue is Lce.Content && lastUpcomingShowingsValue.data != null) {
            newHasMoreList = HasMoreList(
                (lastUpcomingShowingsValue.data.orEmpty() + newHasMoreList).distinctBy { it.id },
                newHasMoreList.hasMore,
                newHasMoreList.lastCursor
            )
        }
        // The result is always Content, since errors are handled by
        // UpcomingReservationsErrorMapper.
        return Lce.Content(newHasMoreList)
    }
}
