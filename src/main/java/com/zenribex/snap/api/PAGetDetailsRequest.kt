/*
 * @JvmOverloads lets Java callers pass only propertyAddressID; omitted fields stay null and
 * trackView stays false.
 */
package com.zenribex.snap.api

data class PAGetDetailsRequest @JvmOverloads constructor(
    val propertyAddressID: Long,
    val propertyCount: Int? = null,
    val snapID: Long? = null,
    val snapInstance: Int? = null,
    val transactionType: Byte? = null,
    val trackView: Boolean = false
)
