/*
 * Campaign URL kinds, which Gson reads from the string codes in SerializedName; each constant also
 * keeps that same code as a Byte.
 */
package com.zenribex.ads.listingAd.model

import com.google.gson.annotations.SerializedName

enum class HsListingAdCampaignUrlTypeEnum(val type: Byte) {
    @SerializedName("0")
    UNKNOWN(0),
    @SerializedName("1")
    AD(1),
    @SerializedName("2")
    LANDING_PAGE(2)
}
