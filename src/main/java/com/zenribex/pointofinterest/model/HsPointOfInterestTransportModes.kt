/*
 * Groups travel info by foot, bike and car; any mode missing from the JSON stays null.
 */
package com.zenribex.pointofinterest.model

import com.google.gson.annotations.SerializedName

data class HsPointOfInterestTransportModes(
    @SerializedName("Foot")
    val foot: HsPointOfInterestTransportInfo?,
    @SerializedName("Bike")
    val bike: HsPointOfInterestTransportInfo?,
    @SerializedName("Car")
    val car: HsPointOfInterestTransportInfo?
)
