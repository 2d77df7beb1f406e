/*
 * Holds property address items split into three JSON-mapped groups: for sale, for rent, and
 * everything else.
 */
package com.zenribex.snap.api.model

import com.google.gson.annotations.SerializedName

data class HsPropertyAddressSegmentedList(
    @SerializedName("ForSale") val forSaleList: List<HsPropertyAddressItem>,
    @SerializedName("ForRent") val forRentList: List<HsPropertyAddressItem>,
    @SerializedName("Other") val otherList: List<HsPropertyAddressItem>
)
