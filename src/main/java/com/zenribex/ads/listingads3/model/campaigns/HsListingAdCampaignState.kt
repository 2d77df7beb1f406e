package com.zenribex.ads.listingads3.model.campaigns

import com.google.gson.annotations.SerializedName

/**
 * Enum that represents the state of a campaign
 * @property state Integer representation of the state
 */
enum class HsListingAdCampaignState(val state: Int) {
    @SerializedName("0")
    NEVER_STARTED(0),
    @SerializedName("1")
    NOT_PROVISIONED(1),
    @SerializedName("2")
    RUNNING(2),
    @SerializedName("3")
    CANCELLED(3),
    @SerializedName("4")
    COMPLETED(4),
    @SerializedName("5")
    PAYMENT_PENDING(5)
}
