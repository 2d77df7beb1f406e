/*
 * Request body for both CanStart calls: property, address and listing IDs plus a coordinate.
 */
package com.zenribex.snap.api

data class CanStartCheckinRequest (
    val propertyAddressID: Long,
    val propertyID: Long,
    val listingID: Long,
    val latitude: Double,
    val longitude: Double
)
