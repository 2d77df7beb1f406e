/*
 * Showing roles, written by Gson as listing_agent or buyers_agent.
 */
package com.zenribex.analytics

import com.google.gson.annotations.SerializedName

enum class AnalyticShowingRoleEnum {
    @SerializedName("listing_agent")
    ListingAgent,

    @SerializedName("buyers_agent")
    BuyersAgent
}
