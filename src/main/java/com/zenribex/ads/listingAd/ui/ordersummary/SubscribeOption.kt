/*
 * One selectable subscription choice with its position, selected state and name.
 */
package com.zenribex.ads.listingAd.ui.ordersummary

data class SubscribeOption(val index: Int, val isSelected: Boolean, val name: String)
