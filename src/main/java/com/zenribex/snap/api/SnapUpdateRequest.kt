/*
 * Body that SnapService.update posts; every id here is non-null, unlike SnapDeleteRequest.
 */
package com.zenribex.snap.api

data class SnapUpdateRequest(
    val snapID: Long,
    val snapInstanceID: Long,
    val propertyAddressID: Long,
    val propertyID: Long,
    val resultOrdinal: Int
)
