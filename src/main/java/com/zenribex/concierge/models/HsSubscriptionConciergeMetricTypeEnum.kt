/*
 * Enumerates metric types that Gson decodes from the string codes "0" to "4", each with a display
 * label; "0" maps to Unknown.
 */
package com.zenribex.concierge.models

import com.google.gson.annotations.SerializedName

enum class HsSubscriptionConciergeMetricTypeEnum(val description:String)
{

    @SerializedName("0")
    Unknown("Unknown"),

    @SerializedName("1")
    TotalActions("Total Actions"),

    @SerializedName("2")
    ActivityByDevice("Activity by Device"),

    @SerializedName("3")
    ActivityByGender("Activity By Gender"),

    @SerializedName("4")
    ActivityByAge("Activity By Age")

}
