/*
 * Shape kinds; Gson maps JSON values 1, 2 and 3 to these constants.
 */
package com.zenribex.pointofinterest.model

import com.google.gson.annotations.SerializedName

enum class HsPointOfInterestShapeTypeEnum {
    @SerializedName("1")
    Circle,
    @SerializedName("2")
    Square,
    @SerializedName("3")
    Diamond
}
