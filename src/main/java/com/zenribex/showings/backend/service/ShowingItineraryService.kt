/*
 * Declares the Retrofit client for showing itineraries. Each suspend method posts its
 * ShowingItineraryRequests object to one endpoint under service/ShowingsItineraries and returns
 * the decoded envelope. Create, get, rename, cancel, item edits and participant changes answer
 * with the itinerary as LookupModel<ItineraryModel>. setItemNotes returns only a BaseResponse
 * typed by HsShowingsErrorStatusType. Several endpoints share one request type, so the method
 * called, not the payload type, selects the action.
 */
package com.zenribex.showings.backend.service

import com.zenribex.backendmodels.common.api.PagedList
import com.zenribex.backendmodels.showings.HsShowingsErrorStatusType
import com.zenribex.network.core.BaseResponse
import com.zenribex.network.core.BaseResponseWithData
import com.zenribex.showings.backend.models.LookupModel
import com.zenribex.showings.backend.models.itinerary.ItineraryModel
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * This is file-private, so it does not clash with the BASE_ENDPOINT of the other service files. It
 * is resolved as a relative path against the Retrofit base URL.
 */
private const val BASE_ENDPOINT: String = "service/ShowingsItineraries"

private const val CREATE_ITINERARY: String = "$BASE_ENDPOINT/CreateItinerary"

private const val GET_ITINERARY: String = "$BASE_ENDPOINT/GetItinerary"

private const val RENAME_ITINERARY: String = "$BASE_ENDPOINT/RenameItinerary"

private const val LIST_SHOWINGS_ITINERARIES: String = "$BASE_ENDPOINT/ListItineraries"

private const val CANCEL_SHOWING_ITINERARY: String = "$BASE_ENDPOINT/CancelItinerary"

private const val ADD_ITINERARY_ITEM: String = "$BASE_ENDPOINT/AddItemToItinerary"

private const val ADD_PARTICIPANT: String = "$BASE_ENDPOINT/AddParticipantToItinerary"

private const val REMOVE_PARTICIPANT: String = "$BASE_ENDPOINT/RemoveParticipantFromItinerary"

private const val MOVE_ITINERARY_ITEM_DOWN: String = "$BASE_ENDPOINT/MoveItemDown"

/**
 * The path ends in MoveItemUp and backs moveItineraryItemUp.
 */
private const val RENAME_ITINERARY_ITEM_UP: String = "$BASE_ENDPOINT/MoveItemUp"

private const val REMOVE_ITINERARY_ITEM: String = "$BASE_ENDPOINT/RemoveItineraryItem"

private const val SET_ITEM_NOTES: String = "$BASE_ENDPOINT/SetItemNotes"

private const val SET_ITEM_TIME: String = "$BASE_ENDPOINT/SetItineraryItemTime"

interface ShowingItineraryService {
    @POST(value = CREATE_ITINERARY)
    suspend fun createItinerary(
        @Body request: ShowingItineraryRequests.CreateItinerarySettings
    ): BaseResponseWithData<LookupModel<ItineraryModel>>

    @POST(value = GET_ITINERARY)
    suspend fun getItinerary(
        @Body request: ShowingItineraryRequests.GetItinerary
    ): BaseResponseWithData<LookupModel<ItineraryModel>>

    @POST(value = RENAME_ITINERARY)
    suspend fun renameItinerary(
        @Body request: ShowingItineraryRequests.RenameItinerary
    ): BaseResponseWithData<LookupModel<ItineraryModel>>

    @POST(value = CANCEL_SHOWING_ITINERARY)
    suspend fun cancelItinerary(
        @Body request: ShowingItineraryRequests.CancelItinerary
    ): BaseResponseWithData<LookupModel<ItineraryModel>>

    /**
     * Here the page is wrapped in LookupModel, whereas
     * ShowingConfigurationService.listShowingSettings returns its PagedList unwrapped. Callers
     * must unwrap one level more here.
     */
    @POST(value = LIST_SHOWINGS_ITINERARIES)
    suspend fun listItineraries(
        @Body request: ShowingItineraryRequests.ListItineraries
    ): BaseResponseWithData<LookupModel<PagedList<ItineraryModel>>>

    @POST(value = ADD_ITINERARY_ITEM)
    suspend fun addItemToItinerary(
        @Body request: ShowingItineraryRequests.AddItemToItinerary
    ): BaseResponseWithData<LookupModel<ItineraryModel>>

    /**
     * moveItineraryItemDown and moveItineraryItemUp take the same MoveItineraryItem request, so
     * only the endpoint decides the direction. Swapping the two methods moves the item the
     * opposite way with no type error.
     */
    @POST(value = MOVE_ITINERARY_ITEM_DOWN)
    suspend fun moveItineraryItemDown(
        @Body request: ShowingItineraryRequests.MoveItineraryItem
    ): BaseResponseWithData<LookupModel<ItineraryModel>>

    @POST(value = RENAME_ITINERARY_ITEM_UP)
    suspend fun moveItineraryItemUp(
        @Body request: ShowingItineraryRequests.MoveItineraryItem
    ): BaseResponseWithData<LookupModel<ItineraryModel>>

    @POST(value = REMOVE_ITINERARY_ITEM)
    suspend fun removeItineraryItem(
        @Body request: ShowingItineraryRequests.RemoveItineraryItem
    ): BaseResponseWithData<LookupModel<ItineraryModel>>

    @POST(value = SET_ITEM_TIME)
    suspend fun setItemTime(
        @Body request: ShowingItineraryRequests.SetItemTime
    ): BaseResponseWithData<LookupModel<ItineraryModel>>

    /**
     * Returns no ItineraryModel, so the caller gets only the status and must call getItinerary to
     * see the stored notes.
     */
    @POST(value = SET_ITEM_NOTES)
    suspend fun setItemNotes(
        @Body request: ShowingItineraryRequests.SetItemNotes
    ): BaseResponse<HsShowingsErrorStatusType>

    /**
     * Add and remove share the ItineraryParticipant request type, and the endpoint alone decides
     * whether the participant is added or removed.
     */
    @POST(value = ADD_PARTICIPANT)
    suspend fun addParticipantToItinerary(
        @Body request: ShowingItineraryRequests.ItineraryParticipant
    ): BaseResponseWithData<LookupModel<ItineraryModel>>

    @POST(value = REMOVE_PARTICIPANT)
    suspend fun removeParticipantFromItinerary(
        @Body request: ShowingItineraryRequests.ItineraryParticipant
    ): BaseResponseWithData<LookupModel<ItineraryModel>>
}
