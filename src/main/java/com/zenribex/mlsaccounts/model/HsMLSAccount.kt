/*
 * Gson model pairing an agent and an MLS with that account's vendors, mapped from capitalized JSON
 * keys.
 */
package com.zenribex.mlsaccounts.model

import com.google.gson.annotations.SerializedName
import com.zenribex.mls.HsMlsItem
import com.zenribex.user.api.model.HsUserItem

data class HsMLSAccount(
    @SerializedName("Agent")
    val agent: HsUserItem,
    @SerializedName("MLS")
    val mls: HsMlsItem,
    @SerializedName("Vendors")
    val vendors: List<HsMLSVendor>
)
