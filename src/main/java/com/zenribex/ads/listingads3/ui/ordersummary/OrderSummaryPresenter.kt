package com.zenribex.ads.listingads3.ui.ordersummary

import com.zenribex.ads.listingAd.model.HsListingAdSubscribeDefaults
import com.zenribex.ads.listingAd.ui.ordersummary.SubscribeOption
import com.zenribex.ads.listingAd.ui.ordersummary.SubscribeOptions
import com.zenribex.ads.listingAd.ui.ordersummary.SubscriptionViewModel

fun HsListingAdSubscribeDefaults.toSubscribeOption(): SubscribeOptions {

    val index = this.index
    val title = this.title
    val options = this.optionItems.map {
        SubscribeOption(it.value, it.selected, it.label)
    }

    return SubscribeOptions(index, title, options)
}

fun SubscriptionViewModel.toSubscriptionOptionsRequest(): List<Int>? {
    return (this as? SubscriptionViewModel.SubscribePurchase)
        ?.subscribeOptions
        ?.map { option ->
            option.options
                .filter { it.isSelected }
                .fold(0) { acc: Int, subscribeOption: SubscribeOption ->
                    acc + subscribeOption.index
                }
        }
}

const val PREVIOUS_SELECTED_PRO_PLUS_KEY = "PREVIOUS_SELECTED_PRO_PLUS_KEY"
