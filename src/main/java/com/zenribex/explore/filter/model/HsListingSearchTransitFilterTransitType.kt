/*
 * Lists transit modes; Gson reads and writes them as the strings "1" and "2", while the Parcel
 * form uses the constant names.
 */
package com.zenribex.explore.filter.model

import com.google.gson.annotations.SerializedName

enum class HsListingSearchTransitFilterTransitType{
    @SerializedName("1") Foot,
    @SerializedName("2") Bike
}
