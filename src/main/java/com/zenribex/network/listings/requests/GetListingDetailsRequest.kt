/*
 * Carries a listing ID, optional snap identifiers, a view-tracking flag, and promo parameters that
 * default to null.
 */
package com.zenribex.network.listings.requests

import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams

data class GetListingDetailsRequest(
    val listingID: Long,
    val snapID: Long?,
    val snapInstanceID: Int?,
    val trackView: Boolean,
    val promo: HsPromoParams? = null
)
