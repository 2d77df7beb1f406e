/*
 * Lists the ad platforms; Gson reads and writes each constant as its SerializedName string, and
 * type holds the same number as a Byte.
 */
package com.zenribex.ads.listingads3.model

import androidx.compose.runtime.Stable
import com.google.gson.annotations.SerializedName

@Suppress("UNUSED")
@Stable
enum class HsListingAdPlatformTypeEnum(val type: Byte) {
    /**
     * Declaration order differs from numeric order, so ordinal does not equal type.
     */
    @SerializedName("3")
    Google(3),

    @SerializedName("1")
    Facebook(1),

    @SerializedName("2")
    Instagram(2),

    @SerializedName("4")
    Waze(4),
}
