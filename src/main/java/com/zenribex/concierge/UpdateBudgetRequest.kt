/*
 * Carries a budget update: the chosen price point id, the quoted price, payment parameters,
 * optional promo parameters and the last point of sale.
 */
package com.zenribex.concierge

import com.zenribex.ads.listingads3.model.ordersummary.HsPaymentParams
import com.zenribex.analytics.HsPromoParameters
import com.zenribex.concierge.models.HsSubscriptionConciergePointOfSaleTypeEnum

data class UpdateBudgetRequest(
    val pricePointId: Int,
    val quotedPrice: Double,
    val payment: HsPaymentParams,
    val promo: HsPromoParameters? = null,
    val lastPointOfSale: HsSubscriptionConciergePointOfSaleTypeEnum
)
