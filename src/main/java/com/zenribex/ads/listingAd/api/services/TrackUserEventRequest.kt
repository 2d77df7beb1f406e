/*
 * Reports one user event type, optionally tied to a listing and promo.
 */
package com.zenribex.ads.listingAd.api.services

import com.zenribex.ads.listingads3.model.HsListingAdsTrackUserEventType
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams

/**
 * listingID is nullable but has no default, so callers must pass it explicitly, even as null.
 */
data class TrackUserEventRequest(
    val userEventType: HsListingAdsTrackUserEventType,
    val listingID: Long?,
    val promo: HsPromoParams? = null
)
