/*
 * Gson maps each interval to a power-of-two wire string, with None as "0"; the numbers exist only
 * in the annotations.
 */
package com.zenribex.explore.model

import com.google.gson.annotations.SerializedName

enum class HsSavedSearchNotificationIntervalEnum {
    @SerializedName("0")
    None,

    @SerializedName("1")
    RealTime,

    @SerializedName("2")
    Hourly,

    @SerializedName("4")
    Daily,

    @SerializedName("8")
    Weekly,

    @SerializedName("16")
    Monthly,
}
