package com.zenribex.concierge

import com.google.gson.annotations.SerializedName
import com.zenribex.ads.HsVideo

/**
 * Information about ability to purchase a Concierge subscription.
 * @param id Identifier of this configuration.
 * @param hasProPlus Whether the user currently has a Pro Plus subscription.
 * @param hasActiveConciergeSubscription Whether the user currently has an active concierge subscription.
 * @param conciergeSubscription The user's concierge subscription, if any.
 * @param subscriptionConciergeSalesMessage The sales message for the Concierge product.
 * @param orderOptions The set of Concierge order options.
 * @param promoVideo The promo video, if any.
 * @param canAccessConfigurator Whether the user can access the configurator.
 * @param googleScreenedImageUrl URL of the Google screened image.
 */
data class HsSubscriptionConciergeConfig(
	@SerializedName("ID") val id: Int,
	@SerializedName("HasProPlus") val hasProPlus: Boolean,
	@SerializedName("HasActiveConciergeSubscription") val hasActiveConciergeSubscription: Boolean,
	@SerializedName("ConciergeSubscription") val conciergeSubscription: HsSubscriptionConcierge?,
	@SerializedName("SubscriptionConciergeSalesMessage") val subscriptionConciergeSalesMessage: HsSubscriptionConciergeSalesMessage,
	@SerializedName("OrderOptions") val orderOptions: List<HsSubscriptionConciergeOrderOption>,
	@SerializedName("PromoVideo") val promoVideo: HsVideo?,
	@SerializedName("CanAccessConfigurator") val canAccessConfigurator: Boolean,
	@SerializedName("GoogleScreenedImageUrl") val googleScreenedImageUrl: String
)
