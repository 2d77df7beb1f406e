/*
 * Maps media type codes from JSON to constants that expose the same code through Valued.
 */
package com.zenribex.snap.api.model

import com.google.gson.annotations.SerializedName
import com.zenribex.core.attributes.Valued

/**
 * Photo category
 */
enum class HsPropertyAddressMediaTypeEnum constructor(override val value: Int) : Valued {

    @SerializedName("1")
    Aerial(1),

    @SerializedName("2")
    Financial(2),

    @SerializedName("3")
    PrimaryPhoto(3),

    @SerializedName("4")
    BuildingPhoto(4),

    @SerializedName("5")
    VirtualTour(5),

    @SerializedName("6")
    Lobby(6),

    @SerializedName("7")
    Other(7),

    @SerializedName("8")
    Marketing(8),

    @SerializedName("9")
    PlatMap(9),

    @SerializedName("10")
    Floorplan(10),

    @SerializedName("11")
    SitePlan(11),

    /**
     * The codes run from 1 to 11 and then jump to 41. In every constant, the value equals its
     * annotation text.
     */
    @SerializedName("41")
    CityPhoto(41)
}
