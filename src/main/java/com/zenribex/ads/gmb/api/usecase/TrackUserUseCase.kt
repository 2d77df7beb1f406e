/*
 * Reports a user event, with optional promo parameters, to the location service; the request is
 * enqueued, and trackEvent returns nothing about its outcome.
 */
package com.zenribex.ads.gmb.api.usecase

import com.zenribex.ads.gmb.api.GmbLocationService
import com.zenribex.ads.gmb.model.HsSubscriptionProPlusTrackUserEventTypeEnum
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.core.enqueue

import javax.inject.Inject

class TrackUserUseCase @Inject constructor(private val locationUseCase: GmbLocationService) {
    fun trackEvent(userEventType: HsSubscriptionProPlusTrackUserEventTypeEnum, promo: HsPromoParams? = null) {
        locationUseCase.TrackUserEvent(GmbLocationService.TrackUserEventRequest(userEventType, promo)).enqueue()
    }
}
