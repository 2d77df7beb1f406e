package com.zenribex.newsfeed

import com.zenribex.core.api.retrofit.ZenribexApi
import com.zenribex.core.api.retrofit.NewsfeedService
import com.zenribex.newsfeed.api.HsNewsFeedGetPageResult
import com.zenribex.newsfeed.api.requests.HsNewsFeedKindEnum
import io.reactivex.Observable
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Named

/**
 * Repository for accessing the newsfeed
 */
class NewsfeedRepository @Inject constructor(
    private val newsfeedService: NewsfeedService,
    @param:Named("MainThread") private val mainScheduler: Scheduler,
    @param:Named("BackgroundThread") private val backgroundScheduler: Scheduler
) {
    /**
     * Fetches a section of the newsfeed for the current user
     * @param take maximum number of items
     * @param startCursor where to start within the feed
     * @param markRead if the newsfeed should be marked as read, set this flag true
     * @param feed which feed to fetch
     * @return observable of getpageresults containing a page of newsfeed items
     */
    fun getPage(
        take: Int,
        startCursor: String? = null,
        markRead: Boolean = false,
        feed: HsNewsFeedKindEnum = HsNewsFeedKindEnum.Global
    ): Observable<HsNewsFeedGetPageResult> {
        return newsfeedService.getPage(
            NewsfeedService.GetPageRequest(
                take,
                startCursor,
                markRead,
                feed
            )
        )
            .compose(ZenribexApi.unwrapObjectObservable())
            .subscribeOn(backgroundScheduler)
            .observeOn(mainScheduler)
    }

    /**
     * marks the newsfeed as viewed for the current user
     */
    fun markRead(): Observable<Boolean> {
        return newsfeedService.markRead()
            .compose(ZenribexApi.unwrapObjectObservable())
            .subscribeOn(backgroundScheduler)
            .observeOn(mainScheduler)
    }
}
