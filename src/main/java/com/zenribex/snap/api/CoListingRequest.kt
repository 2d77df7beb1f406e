/*
 * Request body carrying a single listing ID.
 */
package com.zenribex.snap.api

data class CoListingRequest(
    val listingID: Int
)
