package com.zenribex.showings.itinerary.cancel

import com.zenribex.analytics.HsPromoParameters
import com.zenribex.network.core.ApiResult
import com.zenribex.showings.backend.repo.ShowingsReservationsRepository
import java.util.UUID
import javax.inject.Inject

/**
 * Approves a showing request from its message in a conversation.
 */
class ShowingsItineraryMessageApproveUseCase @Inject constructor(
    private val repository: ShowingsReservationsRepository
) {

    /** True when the server approved the reservation. */
    suspend fun approveReservation(reservationId: UUID, promoParameters: HsPromoParameters): Boolean =
        repository.approveShowing(reservationId, promoParameters) is ApiResult.Success
}
