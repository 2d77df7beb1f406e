/*
 * Holds the chosen time period together with a tab index that defaults to 0.
 */
package com.zenribex.concierge.reports

import com.zenribex.concierge.models.HsSubscriptionConciergeMetricTimePeriodEnum

data class SpinnerSelected(
    val timePeriodEnum: HsSubscriptionConciergeMetricTimePeriodEnum,
    val tabPosition: Int = 0
)
