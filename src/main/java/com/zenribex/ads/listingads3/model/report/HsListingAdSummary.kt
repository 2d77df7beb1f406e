/*
 * Gson model that pairs a listing ad's numeric ID with its aggregate campaign state.
 */
package com.zenribex.ads.listingads3.model.report

import com.google.gson.annotations.SerializedName
import com.zenribex.ads.listingads3.model.campaigns.HsListingAdCampaignState

data class HsListingAdSummary(
    @SerializedName("ID") val id: Int,
    @SerializedName("AggregateState") val aggregateState: HsListingAdCampaignState
)
