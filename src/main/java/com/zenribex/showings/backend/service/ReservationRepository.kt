/*
 * Sends reservation approve and deny requests to the showings reservations service. Each method
 * builds a request body from its arguments and runs the service call inside the repo helper's
 * responseApiCall, which returns the outcome as an ApiResult holding a lookup of the reservation
 * detail.
 */
package com.zenribex.showings.backend.service

import com.zenribex.network.core.ApiResult
import com.zenribex.network.core.RepoHelper
import com.zenribex.showings.backend.models.LookupModel
import com.zenribex.showings.backend.models.args.details.itinerary.DenialReason
import com.zenribex.showings.backend.models.args.details.itinerary.ReasonForCancellation
import com.zenribex.showings.backend.models.reservations.ReservationDetailModel
import java.util.UUID
import javax.inject.Inject

class ReservationRepository @Inject constructor(
        private val service: ShowingsReservationsService,
        private val repoHelper: RepoHelper
) {
    suspend fun approveReservation(reservationId: UUID): ApiResult<LookupModel<ReservationDetailModel>> {
        return repoHelper.responseApiCall {
            service.approveReservation(ReservationRequests.ApproveReservation(reservationId))
        }
    }

    /**
     * The message defaults to null, so a decline can be sent with only a reason.
     */
    suspend fun declineReservation(
            reservationId: UUID,
            declineReason: DenialReason,
            message: String? = null
    ): ApiResult<LookupModel<ReservationDetailModel>> {
        return repoHelper.responseApiCall {
            service.denyReservation(
                    ReservationRequests.DenyReservation(reservationId, declineReason as ReasonForCancellation, message)
            )
        }
    }
}
