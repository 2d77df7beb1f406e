/*
 * Lists the price point status codes; HsListingAdPricePoint compares its Int status with value,
 * and Gson reads the quoted numbers.
 */
package com.zenribex.ads.listingads3.model.prices

import com.google.gson.annotations.SerializedName

enum class HsListingAdPricePointStatusEnum(val value: Int) {
    @SerializedName("0")
    NONE(0),

    @SerializedName("1")
    DISABLED(1),

    @SerializedName("2")
    PLATFORM_OFF(2)
}
