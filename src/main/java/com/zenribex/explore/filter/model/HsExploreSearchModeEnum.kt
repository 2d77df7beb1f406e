/*
 * Explore search modes that Gson maps to the JSON strings 0, 1, 2 and 4.
 */
package com.zenribex.explore.filter.model

import com.google.gson.annotations.SerializedName

enum class HsExploreSearchModeEnum {
    @SerializedName("0")
    None,

    @SerializedName("1")
    ForSale, /*Buy*/

    @SerializedName("2")
    ForRent,

    @SerializedName("4")
    OffMarket
}
