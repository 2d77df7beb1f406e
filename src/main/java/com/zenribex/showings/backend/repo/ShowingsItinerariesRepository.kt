/*
 * Wraps the itinerary and reservation backend calls behind suspend methods. Each method builds a
 * request object from its arguments and passes the service call to repoHelper.responseApiCall,
 * which yields an ApiResult. That result is returned as is, handed to a caller-supplied mapper, or
 * reduced to a Boolean. Reservation lookups, cancellations and denials go through the reservation
 * service, and every other call goes through the itinerary service. No state is kept between calls
 * beyond the three injected collaborators, so the methods need no call order.
 */
package com.zenribex.showings.backend.repo

import com.zenribex.analytics.HsPromoParameters
import com.zenribex.backendmodels.common.api.PagedList
import com.zenribex.network.core.ApiResult
import com.zenribex.network.core.RepoHelper
import com.zenribex.showings.backend.models.LookupModel
import com.zenribex.showings.backend.models.args.details.itinerary.ItineraryArgs
import com.zenribex.showings.backend.models.args.details.itinerary.ItineraryCancellationArgs
import com.zenribex.showings.backend.models.args.details.itinerary.ItineraryParticipantArgs
import com.zenribex.showings.backend.models.args.details.itinerary.ReasonForCancellation
import com.zenribex.showings.backend.models.args.details.itinerary.ShowingItineraryItemArgs
import com.zenribex.showings.backend.models.details.arguments.TimeInput
import com.zenribex.showings.backend.models.itinerary.ItineraryModel
import com.zenribex.showings.backend.models.reservations.ReservationDetailModel
import com.zenribex.showings.backend.service.ListItinerariesRequestState
import com.zenribex.showings.backend.service.ReservationRequests
import com.zenribex.showings.backend.service.ShowingItineraryRequests
import com.zenribex.showings.backend.service.ShowingItineraryService
import com.zenribex.showings.backend.service.ShowingsReservationsService
import java.util.UUID
import javax.inject.Inject

/**
 * All three dependencies come from injection, and the class holds no mutable fields of its own.
 */
class ShowingsItinerariesRepository @Inject constructor(
    private val service: ShowingItineraryService,
    private val reservationService: ShowingsReservationsService,
    private val repoHelper: RepoHelper
) {
    /**
     * The inferred return type is T, because run yields whatever modelMapper returns. With the
     * defaults, a call asks for up to 10 itineraries and passes after as null.
     */
    suspend fun <T> listItineraries(
        state: ListItinerariesRequestState,
        limit: Int = 10,
        after: String? = null,
        modelMapper: ((ApiResult<LookupModel<PagedList<ItineraryModel>>>) -> T)
    ) = run {
        // The state enum is sent by its value field, not by the enum itself.
        repoHelper.responseApiCall {
            service.listItineraries(
                ShowingItineraryRequests.ListItineraries(
                    state = state.value,
                    limit = limit,
                    after = after
                )
            )
        }.let(modelMapper)
    }

    /**
     * Unlike most methods here, this takes no mapper, so callers receive the raw ApiResult and
     * must handle its cases themselves.
     */
    suspend fun getItinerary(itineraryId: UUID): ApiResult<LookupModel<ItineraryModel>> = run {
        repoHelper.responseApiCall { service.getItinerary(ShowingItineraryRequests.GetItinerary(itineraryId)) }
    }

    /**
     * promoParams travels inside the create request alongside the itinerary settings.
     */
    suspend fun <T> createItinerary(
        args: ItineraryArgs,
        promoParams: HsPromoParameters,
        modelMapper: ((ApiResult<LookupModel<ItineraryModel>>) -> T)
    ) = run {
        repoHelper.responseApiCall { service.createItinerary(ShowingItineraryRequests.CreateItinerarySettings(args, promoParams)) }.let(modelMapper)
    }

    /**
     * Uses the reservation service even though it lives in the itinerary repository, and the
     * caller's mapper shapes the result.
     */
    suspend fun <T> getReservation(reservationId: UUID, modelMapper: ((ApiResult<LookupModel<ReservationDetailModel>>) -> T)) = run {
        repoHelper.responseApiCall { reservationService.getReservation(ReservationRequests.GetReservation(reservationId)) }.let(modelMapper)
    }

    /**
     * Only an ApiResult.Success counts as true. Every other result becomes false, so any error
     * detail and the returned itinerary are dropped.
     */
    suspend fun cancelItinerary(itineraryId: UUID, args: ItineraryCancellationArgs): Boolean {
        val response = repoHelper.responseApiCall { service.cancelItinerary(ShowingItineraryRequests.CancelItinerary(itineraryId, args)) }
        return response is ApiResult.Success
    }

    /**
     * The request receives reason before message, the reverse of this method's parameter order, so
     * named arguments at call sites avoid mixing up the nullable message and the reason.
     */
    suspend fun cancelReservation(
        itineraryItemId: UUID,
        message: String?,
        reason: ReasonForCancellation,
        promoParams: HsPromoParameters
    ): ApiResult<LookupModel<ReservationDetailModel>> = run {
        repoHelper.responseApiCall {
            reservationService.cancelReservation(ReservationRequests.CancelReservation(itineraryItemId, reason, message, promoParams))
        }
    }

    /**
     * Mirrors cancelReservation in arguments and result type, but it calls the deny endpoint
     * instead of the cancel endpoint.
     */
    suspend fun denyReservation(
        itineraryItemId: UUID,
        message: String?,
        reason: ReasonForCancellation,
        promoParams: HsPromoParameters
    ): ApiResult<LookupModel<ReservationDetailModel>> = run {
        repoHelper.responseApiCall { reservationService.denyReservation(ReservationRequests.DenyReservation(itineraryItemId, reason, message, promoParams)) }
    }

    /**
     * Shares the MoveItineraryItem request type with moveItineraryItemUp, and only the service
     * method decides the direction.
     */
    suspend fun <T> moveItineraryItemDown(
        itineraryID: UUID,
        itineraryItemID: UUID,
        modelMapper: ((ApiResult<LookupModel<ItineraryModel>>) -> T)
    ) = run {
        repoHelper.responseApiCall {
            service.moveItineraryItemDown(ShowingItineraryRequests.MoveItineraryItem(itineraryID, itineraryItemID))
        }.let(modelMapper)
    }

    /**
     * Builds the same request as moveItineraryItemDown; the service method chosen here sends the
     * move up instead.
     */
    suspend fun <T> moveItineraryItemUp(
        itineraryID: UUID,
        itineraryItemID: UUID,
        modelMapper: ((ApiResult<LookupModel<ItineraryModel>>) -> T)
    ) = run {
        repoHelper.responseApiCall {
            service.moveItineraryItemUp(ShowingItineraryRequests.MoveItineraryItem(itineraryID, itineraryItemID))
        }.let(modelMapper)
    }

    /**
     * Both identifiers are needed: the itinerary that owns the item and the item to remove.
     */
    suspend fun <T> removeItinerayItem(
        itineraryID: UUID,
        itineraryItemID: UUID,
        modelMapper: ((ApiResult<LookupModel<ItineraryModel>>) -> T)
    ) = run {
        repoHelper.responseApiCall {
            service.removeItineraryItem(ShowingItineraryRequests.RemoveItineraryItem(itineraryID, itineraryItemID))
        }.let(modelMapper)
    }

    /**
     * The new time is carried by timeInput, and the mapper receives the itinerary result the
     * service returns.
     */
    suspend fun <T> setItemTime(
        itineraryID: UUID,
        itineraryItemID: UUID,
        timeInput: TimeInput,
        modelMapper: ((ApiResult<LookupModel<ItineraryModel>>) -> T)
    ) = run {
        repoHelper.responseApiCall {
            service.setItemTime(ShowingItineraryRequests.SetItemTime(itineraryID, itineraryItemID, timeInput))
        }.let(modelMapper)
    }

    /**
     * Uses the same ItineraryParticipant request as removeParticipants, so the service method
     * alone separates adding from removing.
     */
    suspend fun <T> addParticipants(
        itineraryId: UUID,
        participantArgs: ItineraryParticipantArgs,
        modelMapper: ((ApiResult<LookupModel<ItineraryModel>>) -> T)
    ) = run {
        repoHelper.responseApiCall {
            service.addParticipantToItinerary(ShowingItineraryRequests.ItineraryParticipant(itineraryId, participantArgs))
        }.let(modelMapper)
    }

    /**
     * Sends identical arguments to addParticipants, but the call goes to the removal endpoint.
     */
    suspend fun <T> removeParticipants(
        itineraryId: UUID,
        participantArgs: ItineraryParticipantArgs,
        modelMapper: ((ApiResult<LookupModel<ItineraryModel>>) -> T)
    ) = run {
        repoHelper.responseApiCall {
            service.removeParticipantFromItinerary(ShowingItineraryRequests.ItineraryParticipant(itineraryId, participantArgs))
        }.let(modelMapper)
    }

    /**
     * Like createItinerary, this forwards promoParams with the item arguments in a single request.
     */
    suspend fun <T> addItineraryItem(
        itineraryId: UUID,
        showingItineraryItemArgs: ShowingItineraryItemArgs,
        promoParams: HsPromoParameters,
        modelMapper: ((ApiResult<LookupModel<ItineraryModel>>) -> T)
    ) = run {
        repoHelper.responseApiCall {
            service.addItemToItinerary(ShowingItineraryRequests.AddItemToItinerary(itineraryId, showingItineraryItemArgs, promoParams))
        }.let(modelMapper)
    }

    /**
     * newName is passed through unchanged, and this code performs no trimming or empty check on
     * it.
     */
    suspend fun <T> renameItinerary(
        itineraryId: UUID,
        newName: String,
        modelMapper: ((ApiResult<LookupModel<ItineraryModel>>) -> T)
    ) = run {
        repoHelper.responseApiCall {
            service.renameItinerary(ShowingItineraryRequests.RenameItinerary(itineraryId, newName))
        }.let(modelMapper)
    }
}
