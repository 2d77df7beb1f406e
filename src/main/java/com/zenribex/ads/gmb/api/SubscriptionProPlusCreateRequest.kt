/*
 * Body for SubscriptionProPlusService.create: an option ID, a quoted price and payment details.
 * The promo is optional and defaults to null.
 */
package com.zenribex.ads.gmb.api

import com.zenribex.ads.listingads3.model.ordersummary.HsPaymentParams
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams

data class SubscriptionProPlusCreateRequest(
    val optionID: Int,
    val quotedPrice: Double,

    val payment: HsPaymentParams,
    val promo: HsPromoParams? = null
)
