/*
 * Holds the display strings and Instagram flags for one charge row.
 */
package com.zenribex.ads.listingAd.ui.ordersummary

data class SummaryChargesViewModel(val chargeName: String, val chargePrice: String, val isInstagram: Boolean, val isSelected: Boolean)
