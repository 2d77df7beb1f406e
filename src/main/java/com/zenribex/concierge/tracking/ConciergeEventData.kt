/*
 * Gson payload that wraps promo parameters under the JSON key promo.
 */
package com.zenribex.concierge.tracking

import com.google.gson.annotations.SerializedName
import com.zenribex.analytics.HsPromoParameters

data class ConciergeEventData(
    @SerializedName("promo")
    val promo: HsPromoParameters
)
