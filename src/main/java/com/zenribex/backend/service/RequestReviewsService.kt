/*
 * Retrofit declarations for the review endpoints, each a suspending POST; requestReview and
 * listReviewsRequest return their payloads inside GenericWrapper.
 */
package com.zenribex.backend.service

import com.zenribex.network.core.GenericWrapper
import retrofit2.http.Body
import retrofit2.http.POST

private const val REQUEST_REVIEW_PATH = "/service/Reviews/RequestReview"
private const val LIST_REVIEW_REQUESTS_PATH = "/service/Reviews/ListReviewRequests"

private const val REVIEWS_MIXPANEL_PATH = "/service/Reviews/TrackUserEvent"

interface RequestReviewsService {
    @POST(REQUEST_REVIEW_PATH)
    suspend fun requestReview(@Body request: ReviewRequestRequest) : GenericWrapper<RequestReviewResult>

    /**
     * Sends no request body although declared as POST.
     */
    @POST(LIST_REVIEW_REQUESTS_PATH)
    suspend fun listReviewsRequest() : GenericWrapper<List<HSReviewRequest>>

    /**
     * With no return type, the response body is not read into a result.
     */
    @POST(REVIEWS_MIXPANEL_PATH)
    suspend fun trackUserEvent(@Body request: TrackUserEventRequestReview)
}
