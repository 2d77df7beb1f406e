/*
 * Holds property address and property IDs; listingID may be omitted and stays null.
 */
package com.zenribex.snap.api

data class PAFavorite(
    val propertyAddressID: Long,
    val propertyID: Long,
    val listingID: Int? = null
)
