/*
 * Lists the price preset types; Gson maps the JSON strings "1" to "3" onto these constants.
 */
package com.zenribex.ads.listingads3.model.prices

import com.google.gson.annotations.SerializedName

enum class HsListingAdPricePresetTypeEnum(preset: Byte) {
    @SerializedName("1") DEFAULT(1),
    @SerializedName("2") MOST_COMMON(2),
    @SerializedName("3") MOST_RECENT(3)
}
