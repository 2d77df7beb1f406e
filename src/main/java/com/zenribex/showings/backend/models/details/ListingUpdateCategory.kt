/*
 * Lists the kinds of listing change; Gson names each kind by the JSON string "0" through "6", in
 * declaration order.
 */
package com.zenribex.showings.backend.models.details

import com.google.gson.annotations.SerializedName

/**
 * Categories of listing changes
 */
enum class ListingUpdateCategory {
    @SerializedName("0") None,
    @SerializedName("1") ComingSoon,
    @SerializedName("2") OnMarket,
    @SerializedName("3") PriceChange,
    @SerializedName("4") Contract,
    @SerializedName("5") Sold,
    @SerializedName("6") OffMarket
}
