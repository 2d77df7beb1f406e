/*
 * Fetches the user's bookmarks and sends bookmark events through BookmarksService.
 */
package com.zenribex.user.data

import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.agent.api.model.HsBookmarkUserEventParams
import com.zenribex.agent.api.model.HsBookmarkUserEventTypeEnum
import com.zenribex.core.enqueue
import com.zenribex.user.api.BookmarksService
import com.zenribex.user.api.model.HsBookmark

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class BookmarksUseCase @Inject constructor(private val bookmarksService: BookmarksService) {

    /**
     * Runs the request on the io scheduler and delivers on the Android main thread. The compose
     * step only maps each response to its wrappedObject, so callers get the bare list.
     */
    fun getBookmarks(): Single<List<HsBookmark>> {
        return bookmarksService.getBookmarks()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose { response ->
                    response.map {
                        it.wrappedObject
                    }
                }
    }

    /**
     * Fire-and-forget: it builds a TrackUserEventRequest and passes the call to enqueue, returning
     * nothing, so callers get no result or error back. promoParams is null unless it is passed.
     */
    fun trackEvent(
        bookmarkUserEventTypeEnum: HsBookmarkUserEventTypeEnum,
        eventParams: HsBookmarkUserEventParams,
        promoParams: HsPromoParams? = null
    ) {
        bookmarksService.trackUserEvent(
            BookmarksService.TrackUserEventRequest(bookmarkUserEventTypeEnum, eventParams, promoParams)
        ).enqueue()
    }
}
