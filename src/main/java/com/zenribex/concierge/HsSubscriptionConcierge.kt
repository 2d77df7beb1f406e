package com.zenribex.concierge

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * A concierge subscription.
 * 	Can be json deserialized.
 * @param id ID of the concierge subscription.
 * @param amountCharged Amount charged for this subscription.
 * @param state The state of the subscription.
 * @param billingStatus The billing status of the subscription.
 * @param billingPeriod Details about the billing period.
 * @param pricePoint The price point associated with this subscription.
 * @param cancelDate Date the concierge subscription was canceled.
 * @param configurationSurveyUrl The URL of the configuration survey for the concierge subscription.
 */
data class HsSubscriptionConcierge(
	@SerializedName("ID") val id: Int,
	@SerializedName("AmountCharged") val amountCharged: Double,
	@SerializedName("State") val state: HsSubscriptionConciergeStateEnum,
	@SerializedName("BillingStatus") val billingStatus: HsSubscriptionConciergeBillingStatusEnum,
	@SerializedName("BillingPeriod") val billingPeriod: HsSubscriptionConciergeBillingPeriod?,
	@SerializedName("PricePoint") val pricePoint: HsSubscriptionConciergePricePoint?,
	@SerializedName("CancelDate") val cancelDate: Date?,
	@SerializedName("ConfigurationSurveyUrl") val configurationSurveyUrl: String?
)
