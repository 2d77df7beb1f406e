/*
 * Wraps the review-request backend. Listing past requests and sending a new one go through
 * RepoHelper.apiCall, which turns the service call into an ApiResult after unwrapping the
 * service's wrappedObject. Event tracking calls the service directly and only logs failures.
 */
package com.zenribex.backend.repository

import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.backend.service.HSReviewRequest
import com.zenribex.backend.service.HsReviewRequestErrorEnum
import com.zenribex.backend.service.HsReviewsTrackUserEventParams
import com.zenribex.backend.service.HsReviewsTrackUserEventTypeEnum
import com.zenribex.backend.service.RequestReviewResult
import com.zenribex.backend.service.RequestReviewsService
import com.zenribex.backend.service.ReviewRequestBody
import com.zenribex.backend.service.ReviewRequestRequest
import com.zenribex.backend.service.TrackUserEventRequestReview
import com.zenribex.network.core.ApiResult
import com.zenribex.network.core.RepoHelper
import com.zenribex.user.UserManager
import javax.inject.Inject
import timber.log.Timber

class RequestReviewsRepository @Inject constructor(
    private val requestReviewsService: RequestReviewsService,
    private val repoHelper: RepoHelper
) {
    /**
     * Returns the unwrapped list of review requests. How a failed call is represented in the
     * ApiResult is decided by RepoHelper.apiCall.
     */
    suspend fun listReviewsRequest(): ApiResult<List<HSReviewRequest>> {
        return repoHelper.apiCall {
            requestReviewsService.listReviewsRequest().wrappedObject
        }
    }

    /**
     * Every contact field is nullable and is passed through unchanged. The service's reply is
     * reduced to its error code, and the error text is only logged.
     */
    suspend fun requestReview(
        entityId: Long?,
        entityType: UserManager.EntityTypeEnum?,
        phone: String?,
        email: String?,
        firstName: String?,
        lastName: String?
    ): ApiResult<HsReviewRequestErrorEnum> {
        return repoHelper.apiCall {
            val result: RequestReviewResult =
                requestReviewsService.requestReview(
                    ReviewRequestRequest(
                        ReviewRequestBody(
                            entityId,
                            entityType,
                            phone,
                            email,
                            firstName,
                            lastName
                        )
                    )
                ).wrappedObject
            // A code other than None still comes back through apiCall as the block's value, so
            // callers must check the returned enum as well as the ApiResult.
            if (result.errorCode != HsReviewRequestErrorEnum.None) {
                Timber.e("An error occurred requesting a review: Err Code:" + result.errorCode.name + " Err Text:" + result.errorText)
            }
            result.errorCode
        }
    }

    /**
     * Unlike requestReview, this returns nothing and never throws an Exception to the caller. A
     * failed send only writes a log line with the event type, params and promo params.
     */
    suspend fun trackUserEvent(
        eventTypeEnum: HsReviewsTrackUserEventTypeEnum,
        eventParams: HsReviewsTrackUserEventParams,
        promoParams: HsPromoParams
    ) {
        try {
            requestReviewsService.trackUserEvent(
                TrackUserEventRequestReview(
                    eventTypeEnum,
                    eventParams,
                    promoParams
                )
            )
        } catch (e: Exception) {
            Timber.e("Failed to send mixpanel event $eventTypeEnum $eventParams $promoParams")
        }
    }
}
