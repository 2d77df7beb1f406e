/*
 * Gson request body for resubscribing, serialized as an "id" number and a "promo" object.
 */
package com.zenribex.resubscribe

import com.google.gson.annotations.SerializedName
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams

data class ResubscribeRequest(
    @SerializedName("id") val id: Int,
    @SerializedName("promo") val promoParams: HsPromoParams
)
