/*
 * Groups the users acting as listing agent, co-listing agent and showing agent for a third-party
 * listing; each one is null when absent from the JSON.
 */
package com.zenribex.showings.backend.models.reservations

import com.google.gson.annotations.SerializedName
import com.zenribex.user.api.model.HsUserItem

data class ThirdPartyListingHostsModel(
    @SerializedName("ListingAgent")
    val listingAgent: HsUserItem? = null,

    @SerializedName("CoListingAgent")
    val coListingAgent: HsUserItem? = null,

    @SerializedName("ShowingAgent")
    val showingAgent: HsUserItem? = null
)
