/*
 * Retrofit declarations for the bookmark endpoints. The list call returns an RxJava Single of
 * wrapped bookmarks, and event tracking returns a Call built from the nested request type.
 */
package com.zenribex.user.api

import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.agent.api.model.HsBookmarkUserEventParams
import com.zenribex.agent.api.model.HsBookmarkUserEventTypeEnum
import com.zenribex.network.core.GenericWrapper
import com.zenribex.user.api.model.HsBookmark
import io.reactivex.Single
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface BookmarksService {

    /**
     * Sends no body; the request runs when the Single is subscribed and emits once.
     */
    @POST("/service/Bookmarks/List")
    fun getBookmarks(): Single<GenericWrapper<List<HsBookmark>>>

    /**
     * Nothing is sent until the caller executes or enqueues the returned Call.
     */
    @POST("/service/Bookmarks/TrackUserEvent")
    fun trackUserEvent(@Body request: TrackUserEventRequest): Call<Unit>

    /**
     * promoParams defaults to null, so callers may leave it out.
     */
    data class TrackUserEventRequest(
        val userEventType: HsBookmarkUserEventTypeEnum,
        val eventParams: HsBookmarkUserEventParams,
        val promoParams: HsPromoParams? = null
    )
}
