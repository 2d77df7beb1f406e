/*
 * Metric kinds, mapped by Gson from the JSON strings "0" to "5"; each state holds the same number.
 */
package com.zenribex.ads.gmb.model

import com.google.gson.annotations.SerializedName

enum class HsGmbMetricTypeEnum(val state: Int) {
    @SerializedName("0")
    UNKNOWN(0),
    @SerializedName("1")
    SEARCHES(1),
    @SerializedName("2")
    VIEWS(2),
    @SerializedName("3")
    ACTIONS(3),
    @SerializedName("4")
    POST_VIEWS(4),
    @SerializedName("5")
    PHOTO_VIEWS(5)
}
