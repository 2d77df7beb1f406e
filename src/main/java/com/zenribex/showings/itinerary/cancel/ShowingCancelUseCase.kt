package com.zenribex.showings.itinerary.cancel

import com.zenribex.analytics.HsPromoParameters
import com.zenribex.network.core.ApiResult
import com.zenribex.showings.backend.models.args.details.itinerary.ItineraryCancellationArgs
import com.zenribex.showings.backend.models.reservations.ReservationDetailModel
import com.zenribex.showings.backend.repo.ShowingsItinerariesRepository
import com.zenribex.showings.common.RescindReason
import com.zenribex.showings.common.WellKnownReservationAction
import com.zenribex.showings.itinerary.models.ShowingItinerary
import com.zenribex.showings.listings.reporting.models.UpcomingShowingReservationDetails
import com.zenribex.showings.mapping.toBookingStatus
import com.zenribex.showings.mapping.toDateTime
import com.zenribex.showings.mapping.toShowingItinerary
import com.zenribex.showings.mapping.toTimeOfDay
import java.util.UUID
import javax.inject.Inject

/**
 * Cancels or declines one showing (reservation), or a whole itinerary, for the cancel screen.
 */
class ShowingCancelUseCase @Inject constructor(
    private val repository: ShowingsItinerariesRepository
) {

    suspend fun getReservationDetailModel(reservationId: UUID): ReservationDetailModel? =
        repository.getReservation(reservationId) { it.mapToValue { lookup -> lookup.model } }

    suspend fun cancelItinerary(itineraryId: UUID, selectedReason: RescindReason, notes: String): Boolean =
        repository.cancelItinerary(itineraryId, ItineraryCancellationArgs(reason = reasonMapper(selectedReason), comment = notes))

    suspend fun removeItineraryItem(itineraryId: UUID, itineraryItemId: UUID): ShowingItinerary? =
        repository.removeItinerayItem(itineraryId, itineraryItemId) { it.mapToValue { lookup -> lookup.toShowingItinerary() } }

    /**
     * Declines (as the host) or cancels the reservation; the answer holds the showing as it now stands.
     */
    suspend fun cancelDenyItineraryItem(
        itineraryItemId: UUID,
        reason: RescindReason,
        notes: String,
        isDecline: Boolean,
        promoParams: HsPromoParameters
    ): ApiResult<UpcomingShowingReservationDetails?> {
        val result = if (isDecline) {
            repository.denyReservation(itineraryItemId, notes, reasonMapper(reason), promoParams)
        } else {
            repository.cancelReservation(itineraryItemId, notes, reasonMapper(reason), promoParams)
        }
        return result.map { lookup ->
            val reservation = lookup.model
            UpcomingShowingReservationDetails(
                id = reservation.id,
                participant = reservation.request.createdBy?.id?.let { lookup.lookups.participants[it] }?.delegate(),
                startTime = reservation.request.date.toDateTime().withTime(
                    reservation.request.start.hour,
                    reservation.request.start.minute,
                    reservation.request.start.second,
                    0
                ),
                endTime = reservation.request.end.toTimeOfDay(),
                status = reservation.request.status.toBookingStatus(),
                canConfirm = reservation.availableActions.contains(WellKnownReservationAction.Approve),
                canDeny = reservation.availableActions.contains(WellKnownReservationAction.Deny),
            )
        }
    }
}
