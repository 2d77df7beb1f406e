/*
 * Wraps EntityViewService calls for view analytics summaries, stats and viewer lists, building the
 * service's request objects from listing IDs and sort values. Most methods return an RxJava Single
 * that subscribes on a background scheduler, passes through ZenribexApi.unwrapObjectSingle() and
 * emits on the Android main thread. One suspend method returns an ApiResult through RepoHelper
 * instead, and trackEvent sends an event without returning a result. The class holds no state
 * beyond its injected collaborators.
 */
package com.zenribex.user.whoviewed.usecase

import com.zenribex.core.api.retrofit.ZenribexApi
import com.zenribex.core.enqueue
import com.zenribex.network.core.ApiResult
import com.zenribex.network.core.RepoHelper
import com.zenribex.user.whoviewed.api.EntityViewService
import com.zenribex.user.whoviewed.model.HsEntityProfileListSortEnum
import com.zenribex.user.whoviewed.model.HsEntityProfileViewers
import com.zenribex.user.whoviewed.model.HsEntityViewAnalyticsStats
import com.zenribex.user.whoviewed.model.HsEntityViewAnalyticsSummary
import com.zenribex.user.whoviewed.model.HsEntityViewListingAnalyticsStats
import com.zenribex.user.whoviewed.model.HsEntityViewTrackUserEventParams

import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Named

/**
 * The scheduler parameters have defaults, but only getAnalyticsSummary reads them; the other Rx
 * methods name Schedulers.io() and the Android main thread directly.
 */
class EntityProfileRepository @Inject constructor(
    private val entityViewService: EntityViewService,
    @param:Named("BackgroundThread") private val schedulers: Scheduler = Schedulers.io(),
    @param:Named("MainThread") private val mainThread: Scheduler = AndroidSchedulers.mainThread(),
    private val repoHelper:RepoHelper
) {

    /**
     * Because observeOn comes after compose, the unwrapping step runs on the background scheduler
     * and only the result is delivered on mainThread.
     */
    fun getAnalyticsSummary(): Single<HsEntityViewAnalyticsSummary> =
        entityViewService.getAnalyticsSummary()
            .subscribeOn(schedulers)
            .compose(ZenribexApi.unwrapObjectSingle())
            .observeOn(mainThread)

    fun getListingAnalyticsSummary(listingId: Long): Single<HsEntityViewAnalyticsSummary> {
        return entityViewService.getListingAnalyticsSummary(EntityViewService.GenericListingIdRequest(listingId))
            .subscribeOn(Schedulers.io())
            .compose(ZenribexApi.unwrapObjectSingle())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getAnalyticStats(): Single<HsEntityViewAnalyticsStats> {
        return entityViewService.getAnalyticStats()
            .subscribeOn(Schedulers.io())
            .compose(ZenribexApi.unwrapObjectSingle())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getListingAnalyticStatsRx(listingId: Long): Single<HsEntityViewListingAnalyticsStats> {
        return entityViewService.getListingAnalyticStatsRx(
            EntityViewService.GenericListingIdRequest(listingId)
        )
            .subscribeOn(Schedulers.io())
            .compose(ZenribexApi.unwrapObjectSingle())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Runs in the caller's coroutine through repoHelper.responseApiCall with no scheduler switch
     * here, and returns an ApiResult rather than a Single.
     */
    suspend fun getListingAnalyticStats(listingId: Long): ApiResult<HsEntityViewListingAnalyticsStats>{
        return repoHelper.responseApiCall {
            entityViewService.getListingAnalyticStats(EntityViewService.GenericListingIdRequest(listingId))
        }
    }

    fun listViews(sort: HsEntityProfileListSortEnum): Single<HsEntityProfileViewers> {
        return entityViewService.listViews(
            EntityViewService.ListViewsRequest(sort)
        )
            .subscribeOn(Schedulers.io())
            .compose(ZenribexApi.unwrapObjectSingle())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Sends listingId and sort together in one ListListingViewsRequest, whereas listViews sends
     * only the sort.
     */
    fun listListingViews(listingId: Long, sort: HsEntityProfileListSortEnum): Single<HsEntityProfileViewers> {
        return entityViewService.listListingViews(
            EntityViewService.ListListingViewsRequest(listingId, sort)
        )
            .subscribeOn(Schedulers.io())
            .compose(ZenribexApi.unwrapObjectSingle())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Returns Unit once enqueue() is called, so callers receive no response or error from this
     * method.
     */
    fun trackEvent(userEventParams: HsEntityViewTrackUserEventParams) {
        entityViewService.trackUserEvent(
            EntityViewService.TrackUserEventRequest(userEventParams)
        ).enqueue()
    }
}
