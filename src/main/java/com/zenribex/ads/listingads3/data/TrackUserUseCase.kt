/*
 * Sends listing-ad user-tracking events through ListingAdsService, each built as a
 * TrackUserEventRequest from an event type plus an optional listing id and promo params.
 */
package com.zenribex.ads.listingads3.data

import com.zenribex.ads.listingAd.api.services.ListingAdsService
import com.zenribex.ads.listingAd.api.services.TrackUserEventRequest
import com.zenribex.ads.listingads3.model.HsListingAdsTrackUserEventType
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.core.enqueue

import javax.inject.Inject

class TrackUserUseCase @Inject constructor(private val listingAdsService: ListingAdsService) {
        /**
         * Returns whatever enqueue() yields for the service call instead of suspending; listingId
         * and utms default to null when omitted.
         */
        fun trackEvent(userEventType: HsListingAdsTrackUserEventType, listingId: Long? = null, utms: HsPromoParams? = null) =
            listingAdsService.TrackUserEvent(TrackUserEventRequest(userEventType, listingId, utms)).enqueue()

    /**
     * Suspending variant that awaits TrackUserEventCoroutine and discards its result.
     */
    suspend fun trackEventCoroutine(userEventType: HsListingAdsTrackUserEventType, listingId: Long? = null, utms: HsPromoParams? = null) {
        listingAdsService.TrackUserEventCoroutine(TrackUserEventRequest(userEventType, listingId, utms))
    }
}
