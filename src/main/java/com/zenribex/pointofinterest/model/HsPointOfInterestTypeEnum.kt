/*
 * Point-of-interest types; each JSON value 0 to 2 matches its constant's type number.
 */
package com.zenribex.pointofinterest.model

import com.google.gson.annotations.SerializedName

enum class HsPointOfInterestTypeEnum(val type: Int) {
    @SerializedName("0")
    None(0),

    @SerializedName("1")
    LightRail(1),

    @SerializedName("2")
    Train(2)
}
