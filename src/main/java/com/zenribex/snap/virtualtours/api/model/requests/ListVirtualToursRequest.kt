/*
 * Request payload holding just a listing ID as a Long value.
 */
package com.zenribex.snap.virtualtours.api.model.requests

data class ListVirtualToursRequest(
    val listingID: Long
)
