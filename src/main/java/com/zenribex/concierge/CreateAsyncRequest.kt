/*
 * Async create request with a nullable price point ID, required payment parameters, and promo
 * parameters that default to null.
 */
package com.zenribex.concierge

import com.zenribex.ads.listingads3.model.ordersummary.HsPaymentParams
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams

data class CreateAsyncRequest(val pricePointId: Int?,
                              val payment: HsPaymentParams,
                              val promo: HsPromoParams? = null)
