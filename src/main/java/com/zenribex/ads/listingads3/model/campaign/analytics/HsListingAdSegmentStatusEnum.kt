package com.zenribex.ads.listingads3.model.campaign.analytics

import com.google.gson.annotations.SerializedName

/**
 * enumeration class representing status of a listing ad segement
 */
enum class HsListingAdSegmentStatusEnum(val state: Byte) {
    @SerializedName("0")
    NONE(0x0),

    @SerializedName("1")
    DISABLED(0x1);
}
