/*
 * Request body naming one listing, with promo parameters left null when omitted.
 */
package com.zenribex.ads.listingAd.api.services

import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams

data class RunAdNowRequest(
    val listingID: Long,
    val promo: HsPromoParams? = null
)
