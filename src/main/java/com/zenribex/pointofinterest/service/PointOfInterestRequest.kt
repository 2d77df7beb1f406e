/*
 * Request body sent when listing points of interest: address, paging window and an optional type
 * filter.
 */
package com.zenribex.pointofinterest.service

import com.zenribex.pointofinterest.model.HsPointOfInterestTypeEnum

data class PointOfInterestRequest(
    val propertyAddressId: Int,
    val skip: Int,
    val take: Int,
    val types: HsPointOfInterestTypeEnum? = null
)
