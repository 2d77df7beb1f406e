/*
 * Coordinates that Gson parses from the JSON keys Longitude and Latitude.
 */
package com.zenribex.network.iplocation

import com.google.gson.annotations.SerializedName

data class HsIpLocation(
    @SerializedName("Longitude")
    val longitude: Double,
    @SerializedName("Latitude")
    val latitude: Double
)
