package com.zenribex.ads.listingAd.ui.ordersummary

import com.zenribex.ads.listingads3.model.ordersummary.HsListingAdOrderSummaryLineItemBase

/**
 * View models for the different display types of subscription offers.
 */
sealed class SubscriptionViewModel {

    /**
     * @property subscribeOptions list of subscription options, when applicable.
     */
    data class SubscribePurchase(
        override val name: String,
        val price: Double,
        val subscriptionPercent: Double,
        val isSelected: Boolean,
        val promotionLineItems: List<HsListingAdOrderSummaryLineItemBase> = emptyList(),
        val subscribeOptions: List<SubscribeOptions>? = null
    ) : SubscriptionViewModel()

    data class ProPlusMonthly(
        override val name: String,
        val price: String,
        val isSelected: Boolean
    ) : SubscriptionViewModel()

    data class ProPlusYearly(
        override val name: String,
        val price: String,
        val discount: String,
        val hasDiscount: Boolean,
        val isSelected: Boolean,
    ) : SubscriptionViewModel()

    data class SinglePurchase(
        override val name: String,
        val price: Double,
        val isSelected: Boolean
    ) : SubscriptionViewModel()

    /**
     * An offer that is listed but not available, so it carries no selection state.
     */
    data class NotAvailable(
        override val name: String,
        val price: Double
    ) : SubscriptionViewModel()

    abstract val name: String
}
