/*
 * Gson maps the serialized value "1" to the only constant, GOOGLE.
 */
package com.zenribex.explore.model

import com.google.gson.annotations.SerializedName

enum class HSAreasPolygonTypeEnum {
    @SerializedName("1")
    GOOGLE
}
