/*
 * Lists the clicks an Instagram charge row reports to its listener.
 */
package com.zenribex.ads.listingAd.ui.ordersummary

sealed class SummaryRowAction {
    data class ToggleInstagram(val rowSelected: Boolean) : SummaryRowAction()
    object OpenInstagramPreview : SummaryRowAction()
}
