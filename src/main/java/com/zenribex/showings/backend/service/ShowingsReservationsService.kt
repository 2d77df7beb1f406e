/*
 * Declares the Retrofit client for showing reservations. Each suspend method posts its
 * ReservationRequests object to one endpoint under service/ShowingsReservations. Reading,
 * cancelling, approving and denying a reservation return it as
 * LookupModel<ReservationDetailModel>, and getAppointment returns an AppointmentDetailModel
 * wrapped the same way. saveFeedback returns only a BaseResponse typed by HsShowingErrorCode.
 */
package com.zenribex.showings.backend.service

import com.zenribex.network.core.BaseResponse
import com.zenribex.network.core.BaseResponseWithData
import com.zenribex.showings.backend.models.LookupModel
import com.zenribex.showings.backend.models.config.HsShowingErrorCode
import com.zenribex.showings.backend.models.reservations.AppointmentDetailModel
import com.zenribex.showings.backend.models.reservations.ReservationDetailModel
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * This prefix has a different name from the BASE_ENDPOINT of the other service files but is used
 * the same way, as a relative path resolved against the Retrofit base URL.
 */
private const val SHOWINGS_RESERVATIONS: String = "service/ShowingsReservations"

private const val CANCEL_RESERVATION: String = "$SHOWINGS_RESERVATIONS/CancelReservation"

private const val GET_RESERVATION: String = "$SHOWINGS_RESERVATIONS/GetReservation"

private const val APPROVE_RESERVATION: String = "$SHOWINGS_RESERVATIONS/ApproveReservation"

private const val DENY_RESERVATION: String = "$SHOWINGS_RESERVATIONS/DenyReservation"

private const val GET_APPOINTMENT: String = "$SHOWINGS_RESERVATIONS/GetAppointmentDetail"

private const val SAVE_FEEDBACK: String = "$SHOWINGS_RESERVATIONS/SaveFeedback"

interface ShowingsReservationsService {
    @POST(value = CANCEL_RESERVATION)
    suspend fun cancelReservation(
        @Body request: ReservationRequests.CancelReservation
    ): BaseResponseWithData<LookupModel<ReservationDetailModel>>

    @POST(value = GET_RESERVATION)
    suspend fun getReservation(
        @Body request: ReservationRequests.GetReservation
    ): BaseResponseWithData<LookupModel<ReservationDetailModel>>

    /**
     * Approve and deny use distinct request types and endpoints but both reply with the same
     * wrapped reservation detail.
     */
    @POST(value = APPROVE_RESERVATION)
    suspend fun approveReservation(
        @Body request: ReservationRequests.ApproveReservation
    ): BaseResponseWithData<LookupModel<ReservationDetailModel>>

    @POST(value = DENY_RESERVATION)
    suspend fun denyReservation(
        @Body request: ReservationRequests.DenyReservation
    ): BaseResponseWithData<LookupModel<ReservationDetailModel>>

    @POST(value = GET_APPOINTMENT)
    suspend fun getAppointment(
        @Body request: ReservationRequests.GetAppointmentDetail
    ): BaseResponseWithData<LookupModel<AppointmentDetailModel>>

    /**
     * The reply carries no model, so success or failure is read only from the BaseResponse typed
     * by HsShowingErrorCode.
     */
    @POST(value = SAVE_FEEDBACK)
    suspend fun saveFeedback(
        @Body request: ReservationRequests.SaveFeedback
    ): BaseResponse<HsShowingErrorCode>
}
