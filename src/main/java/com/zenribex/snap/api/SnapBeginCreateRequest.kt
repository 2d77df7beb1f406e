/*
 * Carries the ids, result ordinal and status that SnapService.beginCreate posts to BeginCreate.
 */
package com.zenribex.snap.api

data class SnapBeginCreateRequest(
    val propertyAddressID: Long,
    val propertyID: Long,
    val snapDefinitionID: Long,
    val resultOrdinal: Int,
    val status: Int
)
