/*
 * A titled, indexed group of subscription choices.
 */
package com.zenribex.ads.listingAd.ui.ordersummary

data class SubscribeOptions(val index: Int, val title: String, val options: List<SubscribeOption>)
