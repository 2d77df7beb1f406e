/*
 * Retrofit interface for view tracking, view analytics and viewer lists, for the current user or
 * for one listing. Each path is built by appending a method name to one base service path, and
 * each call is a POST. Listing calls send a listing ID in a small nested request class. The user
 * summary and the listing stats are each offered twice on the same path: as a coroutine `suspend`
 * call returning `BaseResponse`, and as an RxJava `Single` of `GenericWrapper`.
 */
package com.zenribex.user.whoviewed.api

import com.zenribex.network.core.BaseResponse
import com.zenribex.network.core.GenericWrapper
import com.zenribex.user.whoviewed.model.HsEntityProfileListSortEnum
import com.zenribex.user.whoviewed.model.HsEntityProfileViewers
import com.zenribex.user.whoviewed.model.HsEntityViewAnalyticsStats
import com.zenribex.user.whoviewed.model.HsEntityViewAnalyticsSummary
import com.zenribex.user.whoviewed.model.HsEntityViewListingAnalyticsStats
import com.zenribex.user.whoviewed.model.HsEntityViewTrackUserEventParams
import io.reactivex.Single
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Every endpoint constant below is built from this base path, so changing it moves every call in
 * the interface.
 */
private const val ENTITY_PROFILE = "/service/EntityView"

private const val ENTITY_PROFILE_TRACK_USER_EVENT = "$ENTITY_PROFILE/TrackUserEvent"

private const val GET_LISTING_ANALYTIC_STATS = "$ENTITY_PROFILE/GetListingAnalyticStats"

private const val GET_ANALYTICS_STATS = "$ENTITY_PROFILE/GetUserAnalyticStats"

private const val GET_ANALYTICS_SUMMARY = "$ENTITY_PROFILE/GetUserAnalyticSummary"

private const val GET_LISTING_ANALYTICS_SUMMARY = "$ENTITY_PROFILE/GetListingAnalyticSummary"

private const val ENTITY_PROFILE_GET_LIST_VIEWS = "$ENTITY_PROFILE/ListUserViews"

private const val ENTITY_VIEWS_GET_LISTING_LIST_VIEWS = "$ENTITY_PROFILE/ListListingViews"

interface EntityViewService {
    /**
     * Returns a Retrofit `Call`, so no request is sent until the caller executes or enqueues it;
     * the `Unit` type means any response body is not read into a model.
     */
    @POST(ENTITY_PROFILE_TRACK_USER_EVENT)
    fun trackUserEvent(@Body request: TrackUserEventRequest): Call<Unit>

    @POST(GET_LISTING_ANALYTICS_SUMMARY)
    fun getListingAnalyticsSummary(@Body request: GenericListingIdRequest): Single<GenericWrapper<HsEntityViewAnalyticsSummary>>

    @POST(GET_ANALYTICS_SUMMARY)
    fun getAnalyticsSummary(): Single<GenericWrapper<HsEntityViewAnalyticsSummary>>

    /**
     * Same path as `getAnalyticsSummary`; only the call style and the response wrapper type
     * differ.
     */
    @POST(GET_ANALYTICS_SUMMARY)
    suspend fun getAnalyticsSummarySuspend(): BaseResponse<HsEntityViewAnalyticsSummary>

    @POST(GET_ANALYTICS_STATS)
    fun getAnalyticStats(): Single<GenericWrapper<HsEntityViewAnalyticsStats>>

    @POST(GET_LISTING_ANALYTIC_STATS)
    suspend fun getListingAnalyticStats(@Body request: GenericListingIdRequest): BaseResponse<HsEntityViewListingAnalyticsStats>

    /**
     * RxJava twin of `getListingAnalyticStats` on the same path, wrapping the result in
     * `GenericWrapper` instead of `BaseResponse`.
     */
    @POST(GET_LISTING_ANALYTIC_STATS)
    fun getListingAnalyticStatsRx(@Body request: GenericListingIdRequest): Single<GenericWrapper<HsEntityViewListingAnalyticsStats>>

    @POST(ENTITY_PROFILE_GET_LIST_VIEWS)
    fun listViews(@Body request: ListViewsRequest): Single<GenericWrapper<HsEntityProfileViewers>>

    @POST(ENTITY_VIEWS_GET_LISTING_LIST_VIEWS)
    fun listListingViews(@Body request: ListListingViewsRequest): Single<GenericWrapper<HsEntityProfileViewers>>

    data class ListViewsRequest(val sort: HsEntityProfileListSortEnum)

    data class ListListingViewsRequest(val listingId: Long, val sort: HsEntityProfileListSortEnum)

    data class TrackUserEventRequest(val userEventParams: HsEntityViewTrackUserEventParams)

    /**
     * Shared by both listing summary calls and both listing stats calls.
     */
    data class GenericListingIdRequest(val listingId: Long)
}
