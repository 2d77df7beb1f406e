/*
 * Vendor feature kinds; each SerializedName key equals its value, so Gson parsing and
 * HsMLSVendor.getFeatureType resolve the same number to one constant.
 */
package com.zenribex.mlsaccounts.model

import com.google.gson.annotations.SerializedName

enum class HsMLSVendorFeatureTypeEnum(val value: Int) {
    @SerializedName("1")
    SavedSearches(1),

    @SerializedName("2")
    ListingCarts(2),

    @SerializedName("3")
    Contacts(3),

    @SerializedName("4")
    ListingEdit(4),

    @SerializedName("5")
    AgentFavorites(5),

    @SerializedName("6")
    ClientFavorites(6),
}
