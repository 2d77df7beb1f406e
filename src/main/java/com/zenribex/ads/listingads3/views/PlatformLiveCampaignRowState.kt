/*
 * Immutable input for a live campaign row. The view opens the URL on click, chooses its icon from
 * the URL type and chooses the icon's tint from the platform.
 */
package com.zenribex.ads.listingads3.views

import com.zenribex.ads.listingAd.model.HsListingAdCampaignUrlTypeEnum
import com.zenribex.ads.listingads3.model.HsListingAdPlacementTypeEnum
import com.zenribex.ads.listingads3.model.HsListingAdPlatformTypeEnum

data class PlatformLiveCampaignRowState(
    val platformTypeEnum: HsListingAdPlatformTypeEnum,
    val description: String = "",
    val url: String,
    val type: HsListingAdCampaignUrlTypeEnum,
    val placementTypeEnum: HsListingAdPlacementTypeEnum,
)
