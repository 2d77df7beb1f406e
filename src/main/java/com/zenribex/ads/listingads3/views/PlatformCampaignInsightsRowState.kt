/*
 * Carries an insights row's icon URL, description text and optional link URL.
 */
package com.zenribex.ads.listingads3.views

data class PlatformCampaignInsightsRowState(val iconUrl: String?, val description: String = "", val url: String?)
