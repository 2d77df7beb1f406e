/*
 * Gson-mapped record of one campaign URL: the platform, placement and URL type it belongs to, a
 * display name and description, and the URL itself, with JSON keys taken from the SerializedName
 * values.
 */
package com.zenribex.ads.listingAd.model

import com.google.gson.annotations.SerializedName
import com.zenribex.ads.listingads3.model.HsListingAdPlacementTypeEnum
import com.zenribex.ads.listingads3.model.HsListingAdPlatformTypeEnum

data class HsListingAdCampaignUrl(
    @SerializedName("PlatformType") val platformtype: HsListingAdPlatformTypeEnum,
    @SerializedName("PlacementType") val placementType: HsListingAdPlacementTypeEnum,
    @SerializedName("Type") val type: HsListingAdCampaignUrlTypeEnum,
    @SerializedName("Name") val name: String,
    @SerializedName("Description") val description: String,
    @SerializedName("URL") val url: String
)
