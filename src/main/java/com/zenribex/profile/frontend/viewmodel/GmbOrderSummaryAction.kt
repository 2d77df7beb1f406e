/*
 * Profile action with the same four fields as the GmbOrderSummary side effect: three strings and a
 * feature enum list.
 */
package com.zenribex.profile.frontend.viewmodel

import com.zenribex.ads.gmb.model.HsSubscriptionProPlusFeatureEnum

data class GmbOrderSummaryAction(
    val term: String,
    val source: String,
    val content: String,
    val features: List<HsSubscriptionProPlusFeatureEnum>
) : ProfileAction()
