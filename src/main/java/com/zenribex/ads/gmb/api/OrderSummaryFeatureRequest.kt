/*
 * Body for both GetOrderSummary calls, carrying a list of feature numbers.
 */
package com.zenribex.ads.gmb.api

data class OrderSummaryFeatureRequest(
    val features: List<Int>
)
