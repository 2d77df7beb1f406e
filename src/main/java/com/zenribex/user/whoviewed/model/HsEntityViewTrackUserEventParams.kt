package com.zenribex.user.whoviewed.model

import com.google.gson.annotations.SerializedName
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams

/**
 * Params for tracking a user event on a viewed profile or listing feature.
 */
data class HsEntityViewTrackUserEventParams(
        @SerializedName("UserEventType")
        val userEventType: HsEntityViewTrackUserEventTypeEnum,
        @SerializedName("ListingID")
        val listingId: Long? = null,
        @SerializedName("ProPlusSubscriber")
        val isProPlusSubscriber: Boolean,
        @SerializedName("NinetyDayViews")
        val ninetyDayViews: Int,
        @SerializedName("Promo")
        val promoParams: HsPromoParams
)
