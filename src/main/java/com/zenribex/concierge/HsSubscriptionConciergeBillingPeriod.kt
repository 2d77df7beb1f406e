package com.zenribex.concierge

import java.util.Date

/**
 * Details about a concierge subscription billing period.
 * 	Can be json deserialized.
 * @param ID The ID of the billing period.
 * @param StartDate The start date of the billing period.
 * @param EndDate The end date of the billing period.
 * @param CurrentMonthlySpend The amount spent during this billing period.
 */
data class HsSubscriptionConciergeBillingPeriod(
	val ID: Int,
	val StartDate: Date?,
	val EndDate: Date?,
	val CurrentMonthlySpend: Double
)
