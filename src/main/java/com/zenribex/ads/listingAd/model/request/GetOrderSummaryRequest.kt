/*
 * Serializable parameters for an order summary; the creative and destination IDs may be omitted
 * and default to null.
 */
package com.zenribex.ads.listingAd.model.request

import java.io.Serializable

data class GetOrderSummaryRequest(
    val listingID: Long,
    val budget: Double,
    val destinationType: Int,
    val creativeType: Int,
    val hasInstagram: Boolean,
    val creativeID: Int? = null,
    val destinationID: Int? = null) : Serializable
