/*
 * Paging request: skip count, take count and a hydration string.
 */
package com.zenribex.ads.subscriptionAd.api.model.request

data class SubscriptionAdsListRequest(
        val skip: Int,
        val take: Int,
        val hydration: String
)
