/*
 * Body sent by each GetDetails call in UsersService.
 */
package com.zenribex.user.api

import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams

/**
 * JvmOverloads lets Java callers pass only userID and impersonateAs, with the other fields taking
 * their defaults.
 */
data class UserGetDetails @JvmOverloads constructor(
    val userID: Int?,
    val impersonateAs: Int,
    val entityID: Int? = 0,
    val entityType: Byte? = null,
    val entityGuid: String? = null,
    val url: String? = null,
    val promo: HsPromoParams? = null
)
