/*
 * Request body for the user details call, where only userID and impersonateAs must be given and
 * the other fields default to zero or null.
 */
package com.zenribex.data.user

import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams

data class UserGetDetails(
    val userID: Int?,
    val impersonateAs: Int,
    val entityID:Int? = 0,
    val entityType:Byte? = null,
    val entityGuid:String? = null,
    val url: String? = null,
    val promo:HsPromoParams? = null
)
