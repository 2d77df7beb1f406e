/*
 * Holds the prices, charge rows, optional credit and amount due for one order-summary option,
 * along with its subscription choice, and derives from that choice whether the option is selected.
 */
package com.zenribex.ads.gmb.ui.gmbordersummary

import com.zenribex.ads.listingAd.ui.ordersummary.SubscriptionViewModel
import com.zenribex.ads.listingads3.ui.ordersummary.PlatformChargeViewState

data class OrderSummaryData(
        val id: Int,
        val quotedPrice: Double,
        val subscriptionData: SubscriptionViewModel,
        val itemRows: List<PlatformChargeViewState> = emptyList(),
        val credit: PlatformChargeViewState.Discount?,
        val amountDue: PlatformChargeViewState.AmountDue,
        val doesHavePagedLineItems: Boolean = false
) {
    /**
     * NotAvailable is never selected; each of the other four subscription cases reports its own
     * isSelected flag.
     */
    val isSelected: Boolean
        get() = when (subscriptionData) {
            is SubscriptionViewModel.NotAvailable -> false
            is SubscriptionViewModel.SinglePurchase -> subscriptionData.isSelected
            is SubscriptionViewModel.SubscribePurchase -> subscriptionData.isSelected
            is SubscriptionViewModel.ProPlusMonthly -> subscriptionData.isSelected
            is SubscriptionViewModel.ProPlusYearly -> subscriptionData.isSelected
        }
}
