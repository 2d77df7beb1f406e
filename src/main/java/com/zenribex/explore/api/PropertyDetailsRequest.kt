/*
 * Body for GetDetails; snapID and snapInstance may be null.
 */
package com.zenribex.explore.api

data class PropertyDetailsRequest(
    val propertyID: Long,
    val snapID: Long?,
    val snapInstance: Int?,
    val trackView: Boolean,
    val transactionType: Byte
)
