package com.zenribex.ads.gmb.ui

import com.zenribex.ads.gmb.model.HsGmbReview

/**
 * Wrapper class to attach metadata on the [HsGmbReview] UI model.
 *
 * @param review the [HsGmbReview] object
 * @param response the state of the text response
 * @param isDeletion flag to mark whether the look of the [review] should be of a deletion
 */
internal data class ReviewResponseWrapper(
    val review: HsGmbReview,
    val response: String,
    val isDeletion: Boolean
)
