/*
 * Folds the reservation detail returned for one showing into the upcoming-showings list already
 * held by the use case. Only the row whose id equals reservationId is rebuilt. Its status comes
 * from the returned model, and canConfirm is true only while Approve is still among the model's
 * available actions.
 */
package com.zenribex.showings.listings.reporting.usecase

import com.zenribex.core.HasMoreList
import com.zenribex.core.activity.Lce
import com.zenribex.showings.backend.models.LookupModel
import com.zenribex.showings.backend.models.reservations.ReservationDetailModel
import com.zenribex.showings.common.WellKnownReservationAction
import com.zenribex.showings.listings.reporting.models.UpcomingShowingReservationDetails
import com.zenribex.showings.mapping.toBookingStatus
import java.util.UUID

internal class ApproveShowingMapper(
    private val useCase: ShowingReportUseCase,
    private val reservationId: UUID
) {
    operator fun invoke(model: LookupModel<ReservationDetailModel>): Lce.Content<HasMoreList<UpcomingShowingReservationDetails>>? {
        // Copy the matching reservation with its updated status and approve availability.
        val contentLce = useCase._upcomingShowings.value as? Lce.Content ?: return null
        // Returns null rather than an empty list when the current list is not Content or holds no
        // data.
        val content = contentLce.data ?: return null
        return Lce.Content(
            HasMoreList(
                content.map {
                    if (it.id == reservationId) {
                        it.copy(
                            status = model.model.status.toBookingStatus(),
                            canConfirm = model.model.availableActions.contains(
                                WellKnownReservationAction.Approve
                            )
                        )
                    } else {
                        // Other rows are kept as the same instances, and hasMore and lastCursor
                        // carry over unchanged; if no id matches, the result equals the current
                        // list.
                        it
                    }
                },
                content.hasMore,
                content.lastCursor
            )
        )
    }
}
