/*
 * Mutable preview request that needs only a listing ID; hasPusher defaults to false.
 */
package com.zenribex.ads.listingAd.model.request

class GetPreviewsRequest (
    var listingID: Int,
    var entityType: Byte? = null,
    var entityID: Int? = null,
    var hash: String? = null,
    var hasPusher: Boolean = false
)
