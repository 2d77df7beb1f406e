/*
 * Duration and distance for one travel mode; either may be null.
 */
package com.zenribex.pointofinterest.model

import com.google.gson.annotations.SerializedName

data class HsPointOfInterestTransportInfo(
    @SerializedName("Duration")
    val duration: Int?,
    @SerializedName("Distance")
    val distance: Double?
)
