/*
 * Gson model pairing a co-listed property's address item with its office name.
 */
package com.zenribex.snap.api.model

import com.google.gson.annotations.SerializedName

data class HsCoListingItem(
    @field:SerializedName("Property")
    val propertyAddressItem: HsPropertyAddressItem,
    @field:SerializedName("OfficeName")
    val officeName: String
)
