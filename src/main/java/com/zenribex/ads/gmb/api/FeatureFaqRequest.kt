/*
 * Body for both ListFeaturesFAQ calls in SubscriptionProPlusService, carrying a list of feature
 * numbers.
 */
package com.zenribex.ads.gmb.api

data class FeatureFaqRequest(
    val features: List<Int>
)
