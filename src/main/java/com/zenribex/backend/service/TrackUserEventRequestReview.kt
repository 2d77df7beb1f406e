package com.zenribex.backend.service

import com.google.gson.annotations.SerializedName
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams

/**
 * Payload for trackUserEvent: the event type, its parameters and promotion parameters, where only
 * promoParams has no default.
 */
data class TrackUserEventRequestReview(
    @SerializedName("userEventType")
    val userEventType: HsReviewsTrackUserEventTypeEnum,
    @SerializedName("eventParams")
    val eventParams: HsReviewsTrackUserEventParams,
    @SerializedName("promoParams")
    val promoParams: HsPromoParams
)
