/*
 * Body for favorite and unfavorite calls: entity ID or GUID, entity type, and optional promo.
 */
package com.zenribex.user.api

import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams

data class UserFavoriteRequest(
    val entityID: Int?,
    val entityType: Byte,
    val entityGuid: String?,
    val promo: HsPromoParams? = null
)
