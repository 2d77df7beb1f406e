/*
 * Pairs promo parameters with an optional metric time period, null by default, serialized under
 * the keys promo and TimePeriod.
 */
package com.zenribex.concierge.tracking

import com.google.gson.annotations.SerializedName
import com.zenribex.analytics.HsPromoParameters
import com.zenribex.concierge.models.HsSubscriptionConciergeMetricTimePeriodEnum

data class ReportingAnalyticsConcierge(
    @SerializedName("promo") val promo: HsPromoParameters,
    @SerializedName("TimePeriod") val reportingTimePeriodEnum: HsSubscriptionConciergeMetricTimePeriodEnum? = null,
)
