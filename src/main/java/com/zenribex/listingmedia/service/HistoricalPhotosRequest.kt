/*
 * Request body for the historical media list call; the listing ID is optional.
 */
package com.zenribex.listingmedia.service

data class HistoricalPhotosRequest(
    val propertyID: Long,
    val listingID: Int? = null
)
