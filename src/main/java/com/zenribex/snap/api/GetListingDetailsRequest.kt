/*
 * Identifies a listing, with optional snap and snap instance IDs, a view-tracking flag and
 * optional promo parameters.
 */
package com.zenribex.snap.api

import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams

data class GetListingDetailsRequest @JvmOverloads constructor(val listingID: Long,
                                    val snapID: Long?,
                                    val snapInstanceID: Int?,
                                    val trackView: Boolean,
                                    val promo: HsPromoParams? = null
)
