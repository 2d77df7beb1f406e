/*
 * Holds the date and description text for one campaign history row.
 */
package com.zenribex.ads.listingads3.views

data class PlatformCampaignHistoryRowViewState(val date: String, val description: String)
