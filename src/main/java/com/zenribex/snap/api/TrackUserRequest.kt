/*
 * Holds a user event type plus optional promo parameters; promo is null when the caller leaves it
 * out.
 */
package com.zenribex.snap.api

import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.snap.model.HsPropertyAddressTrackUserEventTypeEnum

data class TrackUserRequest(
    val userEventType: HsPropertyAddressTrackUserEventTypeEnum,
    val promo: HsPromoParams? = null,
)
