/*
 * Wraps the single numeric subscription ad ID sent with this request.
 */
package com.zenribex.ads.subscriptionAd.api.model.request

data class GetSubscriptionAdRequest(
    val subscriptionAdId: Int
)
