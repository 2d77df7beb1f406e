/*
 * Retrofit news feed endpoints returning RxJava Observables: getPage posts a GetPageRequest to
 * fetch a ranked page, and markRead posts with no body.
 */
package com.zenribex.core.api.retrofit

import com.zenribex.network.core.GenericWrapper
import com.zenribex.newsfeed.api.HsNewsFeedGetPageResult
import com.zenribex.newsfeed.api.requests.HsNewsFeedKindEnum

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

interface NewsfeedService {
    @POST("/service/NewsFeed/GetRankedPage")
    fun getPage(@Body body: GetPageRequest): Observable<GenericWrapper<HsNewsFeedGetPageResult>>

    @POST("/service/NewsFeed/MarkRead")
    fun markRead(): Observable<GenericWrapper<Boolean>>

    /**
     * Only take is required; by default startCursor is null, markRead is false and the feed is
     * Global.
     */
    data class GetPageRequest(
        val take: Int,
        val startCursor: String? = null,
        val markRead: Boolean = false,
        val feed: HsNewsFeedKindEnum = HsNewsFeedKindEnum.Global
    )
}
