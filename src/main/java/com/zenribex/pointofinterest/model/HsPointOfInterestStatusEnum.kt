package com.zenribex.pointofinterest.model

import com.google.gson.annotations.SerializedName
import com.zenribex.core.attributes.Bitmasked

/**
 * Point of interest status
 */
enum class HsPointOfInterestStatusEnum(override val value: Int) : Bitmasked {
    @SerializedName("0")
    None(0),

    /**
     * Marks when the point of interest has parking
     */
    @SerializedName("1")
    HasParking(1)
}
