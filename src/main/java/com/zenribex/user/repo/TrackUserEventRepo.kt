/*
 * Declares a suspending call that records one user event type, with optional promo parameters.
 */
package com.zenribex.user.repo

import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.user.api.model.HsUserTrackUserEventTypeEnum

interface TrackUserEventRepo {
    suspend fun trackUserEvent(
        userEventType: HsUserTrackUserEventTypeEnum,
        promoParams: HsPromoParams?
    )
}
