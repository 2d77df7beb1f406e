/*
 * snapID and snapInstanceID are nullable but lack defaults, so callers must pass them, even null.
 */
package com.zenribex.snap.api

data class PAUnfavorite(
    val snapID: Long?,
    val snapInstanceID: Int?,
    val propertyAddressID: Long,
    val propertyID: Long,
    val listingID: Int? = null
)
