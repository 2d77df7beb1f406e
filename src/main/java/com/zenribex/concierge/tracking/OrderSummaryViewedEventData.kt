/*
 * Holds promo parameters, a selected price point ID and an optional upsell level that defaults to
 * null, each serialized by Gson under its annotated key.
 */
package com.zenribex.concierge.tracking

import com.google.gson.annotations.SerializedName
import com.zenribex.analytics.HsPromoParameters
import com.zenribex.concierge.models.HsSubscriptionConciergeOfferLevel

data class OrderSummaryViewedEventData(
    @SerializedName("promo") val promo: HsPromoParameters,
    @SerializedName("SelectedPricePointID") val selectedPricePointId: Int,
    @SerializedName("UpsellLevel") val upsellLevel: HsSubscriptionConciergeOfferLevel? = null
)
