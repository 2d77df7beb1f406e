package com.zenribex.concierge.pos

import com.zenribex.concierge.ConfiguratorPricePoints
import com.zenribex.concierge.HsSubscriptionConciergeSalesMessage

/**
 * This data class contains all constraints related to budget and leads, values in this data class
 * represent ranges.
 */
data class ConfiguratorConstraints(
    val defaultBudget: Int = 0,
    val minBudgetConstraint: Int = 0,
    val maxBudgetConstraint: Int = 0,
    val minHotLeadsConstraint: Double = 0.0,
    val maxHotLeadsConstraint: Double = 0.0,
    val minTotalLeadsConstraint: Double = 0.0,
    val maxTotalLeadsConstraint: Double = 0.0,
    val configuratorPricePoints: List<ConfiguratorPricePoints> = listOf(),
    val salesMessage: HsSubscriptionConciergeSalesMessage? = null
)
