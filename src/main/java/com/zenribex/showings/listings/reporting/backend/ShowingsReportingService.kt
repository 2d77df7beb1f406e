/*
 * Declares the Retrofit endpoints for showing reporting. Every endpoint is a POST with a request
 * body, including the list reads, so the paging fields travel in the body and not in the query
 * string. The four list endpoints return BaseResponseWithData wrapping a LookupModel of a
 * PagedList. The two feedback endpoints return BaseResponse<Int>. The routes are relative paths
 * under one shared prefix, and Retrofit resolves them against its base URL.
 */
package com.zenribex.showings.listings.reporting.backend

import com.zenribex.backendmodels.common.api.PagedList
import com.zenribex.backendmodels.showings.FeedbackRequestModel
import com.zenribex.backendmodels.showings.FeedbackResponseModel
import com.zenribex.backendmodels.showings.ShowingActivityLogModel
import com.zenribex.network.core.BaseResponse
import com.zenribex.network.core.BaseResponseWithData
import com.zenribex.showings.backend.models.LookupModel
import com.zenribex.showings.backend.models.reporting.UpcomingReservationModel
import retrofit2.http.Body
import retrofit2.http.POST

interface ShowingsReportingService {

    @POST(LIST_UPCOMING_RESERVATIONS)
    suspend fun getUpcomingReservations(
        @Body request: ReportingRequest,
    ): BaseResponseWithData<LookupModel<PagedList<UpcomingReservationModel>>>

    @POST(LIST_FEEDBACK_RESPONSES)
    suspend fun getFeedbackResponses(
        @Body request: ReportingRequest
    ): BaseResponseWithData<LookupModel<PagedList<FeedbackResponseModel>>>

    /**
     * Share and restrict take the same FeedbackRequest body and have the same return type; the
     * repository picks between them with a boolean.
     */
    @POST(SHARE_FEEDBACK_RESPONSE)
    suspend fun shareFeedbackResponse(
        @Body request: FeedbackRequest
    ): BaseResponse<Int>

    @POST(RESTRICT_FEEDBACK_RESPONSE)
    suspend fun restrictFeedbackResponse(
        @Body request: FeedbackRequest
    ): BaseResponse<Int>

    @POST(LIST_FEEDBACK_REQUESTS)
    suspend fun getFeedbackRequests(
        @Body request: ReportingRequest
    ): BaseResponseWithData<LookupModel<PagedList<FeedbackRequestModel>>>

    @POST(GET_ACTIVITY_LOGS)
    suspend fun getActivityLogs(
        @Body request: ActivityLogRequest
    ): BaseResponseWithData<LookupModel<PagedList<ShowingActivityLogModel>>>
}

// Service routes
private const val SHOWINGS_REPORTING = "service/ShowingsReporting"
/**
 * Each route adds the method name to the shared prefix, so this one resolves to
 * "service/ShowingsReporting/ListUpcomingReservations".
 */
private const val LIST_UPCOMING_RESERVATIONS = "$SHOWINGS_REPORTING/ListUpcomingReservations"
private const val GET_ACTIVITY_LOGS = "$SHOWINGS_REPORTING/GetShowingActivityLogs"
private const val LIST_FEEDBACK_RESPONSES = "$SHOWINGS_REPORTING/ListFeedbackResponses"
private const val RESTRICT_FEEDBACK_RESPONSE = "$SHOWINGS_REPORTING/RestrictFeedback"
private const val SHARE_FEEDBACK_RESPONSE = "$SHOWINGS_REPORTING/ShareFeedback"
private const val LIST_FEEDBACK_REQUESTS = "$SHOWINGS_REPORTING/ListFeedbackRequests"
