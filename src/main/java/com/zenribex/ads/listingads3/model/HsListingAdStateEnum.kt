package com.zenribex.ads.listingads3.model

import com.google.gson.annotations.SerializedName

/**
 * Listing ad state enum
 *
 * @property type Type with values for enum states
 */
enum class HsListingAdStateEnum(val type: Byte) {
    @SerializedName("0") NONE(0),
    @SerializedName("1") RUNNING(1),
    @SerializedName("2") NOT_RUNNING(2)
}
