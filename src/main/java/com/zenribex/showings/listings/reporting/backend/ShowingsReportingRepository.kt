/*
 * Wraps the showing-reporting, messaging and analytics network calls in suspend functions. Each
 * call goes through repoHelper, so callers get an ApiResult instead of a raw response. The list
 * calls build a request from the showing id, a fixed page size and the cursor of the last page the
 * caller received. The repository keeps no state between calls, so the caller must hold that
 * cursor and pass it back to get the next page.
 */
package com.zenribex.showings.listings.reporting.backend

import com.zenribex.analytics.AnalyticsService
import com.zenribex.analytics.TrackEventData
import com.zenribex.analytics.TrackEventRequest
import com.zenribex.backendmodels.common.api.PagedList
import com.zenribex.backendmodels.showings.FeedbackRequestModel
import com.zenribex.backendmodels.showings.FeedbackResponseModel
import com.zenribex.backendmodels.showings.ShowingActivityLogModel
import com.zenribex.messaging.api.ConversationService
import com.zenribex.messaging.api.CreateConversationRequest
import com.zenribex.messaging.model.HsConversationCreateResult
import com.zenribex.network.core.ApiResult
import com.zenribex.network.core.RepoHelper
import com.zenribex.showings.backend.models.LookupModel
import com.zenribex.showings.backend.models.reporting.UpcomingReservationModel
import java.util.UUID
import javax.inject.Inject

class ShowingsReportingRepository @Inject constructor(
    private val service: ShowingsReportingService,
    private val conversationService: ConversationService,
    private val analyticsService: AnalyticsService,
    private val repoHelper: RepoHelper,
) {

    /**
     * The page size for upcoming reservations is set inline to 5 and does not use LIMIT, so
     * changing LIMIT leaves this call at 5.
     */
    suspend fun getUpcomingReservations(
        showingId: UUID,
        upcomingReservationsLastCursor: String?,
    ): ApiResult<LookupModel<PagedList<UpcomingReservationModel>>> = repoHelper.responseApiCall {
        service.getUpcomingReservations(
            ReportingRequest(
                showingId = showingId,
                limit = 5,
                after = upcomingReservationsLastCursor
            )
        )
    }

    suspend fun getFeedbackResponses(
        showingId: UUID,
        lastCursor: String? = null,
    ): ApiResult<LookupModel<PagedList<FeedbackResponseModel>>> = repoHelper.responseApiCall {
        // Requests up to LIMIT (2) feedback responses after lastCursor; lastCursor defaults to
        // null.
        service.getFeedbackResponses(
            ReportingRequest(
                showingId = showingId,
                limit = LIMIT,
                after = lastCursor
            )
        )
    }

    suspend fun toggleShareFeedback(shouldShare: Boolean, feedbackId: UUID): ApiResult<Int> =
        repoHelper.responseApiCall {
            // Both branches send the same request body, so shouldShare only chooses the endpoint:
            // true calls share and false calls restrict.
            val request = FeedbackRequest(feedbackId)

            if (shouldShare) {
                service.shareFeedbackResponse(request)
            } else {
                service.restrictFeedbackResponse(request)
            }
        }

    suspend fun getFeedbackRequests(
        showingId: UUID,
        lastCursor: String? = null,
    ): ApiResult<LookupModel<PagedList<FeedbackRequestModel>>> = repoHelper.responseApiCall {
        service.getFeedbackRequests(
            ReportingRequest(
                showingId = showingId,
                limit = LIMIT,
                after = lastCursor
            )
        )
    }

    suspend fun startConversation(request: CreateConversationRequest): ApiResult<HsConversationCreateResult> =
        repoHelper.responseApiCall {
            conversationService.createConversationSuspend(request)
        }

    /**
     * The helper's result is dropped and the function returns Unit, so the caller cannot tell
     * whether tracking succeeded.
     */
    suspend fun trackEvent(data: TrackEventData) {
        repoHelper.apiCall {
            // The event type is copied from data.eventName, and the same data object is also sent
            // as the payload.
            analyticsService.trackEvent(TrackEventRequest(eventType = data.eventName, data))
        }
    }

    suspend fun getActivityLog(showingId: UUID, lastCursor: String? = null): ApiResult<LookupModel<PagedList<ShowingActivityLogModel>>> =
        repoHelper.responseApiCall {
            // Unlike the other list calls, this request passes no limit, only the showing id and
            // the cursor.
            service.getActivityLogs(
                ActivityLogRequest(
                    id = showingId,
                    after = lastCursor
                )
            )
        }
}

/**
 * File-private page size shared by the feedback-response and feedback-request calls.
 */
private const val LIMIT = 2
