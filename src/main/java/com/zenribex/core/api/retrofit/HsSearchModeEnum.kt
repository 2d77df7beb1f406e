/*
 * Search modes that Gson serializes as the numeric strings in their annotations rather than by
 * name, so renaming a constant does not change the JSON.
 */
package com.zenribex.core.api.retrofit

import com.google.gson.annotations.SerializedName

import java.io.Serializable

@Suppress("unused")
enum class HsSearchModeEnum : Serializable {
    @SerializedName("1")
    Explore,

    @SerializedName("2")
    AdsListingPage,

    @SerializedName("3")
    Areas,

    /**
     * No constant uses "4", so from here on the ordinal no longer matches the wire value: ordinal
     * 3 is sent as "5".
     */
    @SerializedName("5")
    PropertyAddresses,

    @SerializedName("6")
    Listings,

    @SerializedName("7")
    Schools,

    @SerializedName("8")
    Agent,

    @SerializedName("9")
    PropertyAddressAndListings,
}
