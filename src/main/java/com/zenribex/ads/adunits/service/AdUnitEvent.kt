package com.zenribex.ads.adunits.service

import com.google.gson.annotations.SerializedName
import com.zenribex.ads.subscriptionAd.api.model.HsUtm

enum class AdUnitEvent {
    @SerializedName(value = "0")
    None,
    @SerializedName(value = "1")
    AdUnitClicked,
    @SerializedName(value = "2")
    ScreenTakeoverAdUnitViewed,

    @SerializedName(value = "3")
    ScreenTakeoverAdUnitClicked,

    @SerializedName(value = "4")
    ScreenTakeoverAdUnitDismissed,

    @SerializedName(value = "5")
    ScreenTakeoverAdUnitVideoPlayed,

    /**
     * Tracks clicks on billboard ads placed in the broker suite application.
     */
    @SerializedName(value = "6")
    BrokerSuiteBillboardClicked;

    /**
     * Builds a tracking request for this event, copying the promo fields of [utm] into the UTM fields.
     */
    fun createTrackingRequest(
        id: Int? = null,
        utm: HsUtm? = null,
        brokerageId: Int? = null
    ): TrackUserEventRequest {
        return TrackUserEventRequest(
            this,
            id,
            utm?.promoSource,
            utm?.promoMedium,
            utm?.promoTerm,
            utm?.promoContent,
            brokerageId = brokerageId
        )
    }
}
