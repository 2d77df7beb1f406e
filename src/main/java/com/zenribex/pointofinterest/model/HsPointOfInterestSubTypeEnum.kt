/*
 * Transit subtypes; each JSON value 1 to 3 matches its constant's type number.
 */
package com.zenribex.pointofinterest.model

import com.google.gson.annotations.SerializedName

enum class HsPointOfInterestSubTypeEnum(val type: Int) {
    @SerializedName("1")
    NycSubway(1),

    @SerializedName("2")
    DcMetro(2),

    @SerializedName("3")
    Vre(3),
}
