/*
 * Budget change for one listing: the chosen price point IDs with their quoted price, plus optional
 * extras.
 */
package com.zenribex.ads.listingAd.api.services

import com.zenribex.ads.listingads3.model.ordersummary.HsPaymentParams
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams

/**
 * Only listingID, pricePointIDs and quotedPrice are required; subscribe defaults to false and
 * every other field to null.
 */
data class UpdateBudgetRequest(
    val listingID: Long,
    val pricePointIDs: List<Int>,
    val quotedPrice: Double,
    val optionID: Int? = null,
    val optionQuotedPrice: Double? = null,
    val promotionIDs: List<Int>? = null,
    val subscribe: Boolean = false,
    val promo: HsPromoParams? = null,
    val payment: HsPaymentParams? = null,
    val subscribeOptions: List<Int>? = null
)
