/*
 * Profile side effect holding term, source and content strings plus a feature list; data-class
 * equality compares all four fields, list order included.
 */
package com.zenribex.profile.frontend.viewmodel

import com.zenribex.ads.gmb.model.HsSubscriptionProPlusFeatureEnum

data class GmbOrderSummary(val term: String,
                           val source: String,
                           val content: String,
                           val features: List<HsSubscriptionProPlusFeatureEnum>) : ProfileSideEffect()
