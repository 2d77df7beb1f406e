/*
 * Request body for the FAQ call; features default to a single ALL entry.
 */
package com.zenribex.concierge

data class ListFeaturesFaqAsyncRequest(
    val features: List<HsSubscriptionConciergeFeatureEnum> = listOf(HsSubscriptionConciergeFeatureEnum.ALL)
)
