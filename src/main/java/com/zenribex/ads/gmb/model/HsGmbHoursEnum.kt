/*
 * Preset opening-hours choices, each carrying a display description and a position for the
 * Describable and Positioned interfaces. Gson reads and writes them by their serialized strings.
 */
package com.zenribex.ads.gmb.model

import com.google.gson.annotations.SerializedName
import com.zenribex.core.attributes.Describable
import com.zenribex.core.attributes.Positioned

enum class HsGmbHoursEnum(
    override val description : String,
    override val position : Int
): Describable, Positioned {
    @SerializedName("0")
    NINE_TO_FIVE("9-5 Monday-Friday", 0),

    @SerializedName("1")
    TWENTY_FOUR_SEVEN("Open 24 hours", 1),

    /**
     * CUSTOM serializes as "3", while its position and ordinal are both 2.
     */
    @SerializedName("3")
    CUSTOM("Set my own hours", 2)
}
