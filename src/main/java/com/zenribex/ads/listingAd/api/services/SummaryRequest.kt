/*
 * Request holding only a listing ID; it has no optional fields.
 */
package com.zenribex.ads.listingAd.api.services

data class SummaryRequest(
    val listingID: Long
)
