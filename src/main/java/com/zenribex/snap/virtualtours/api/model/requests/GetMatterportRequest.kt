/*
 * Request payload that identifies a listing by its numeric ID alone.
 */
package com.zenribex.snap.virtualtours.api.model.requests

data class GetMatterportRequest(
    val listingID: Long
)
