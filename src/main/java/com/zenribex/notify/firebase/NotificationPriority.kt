/*
 * Maps priorities 0 to 5, written as strings in JSON, to constants through Gson's SerializedName.
 * value returns the integer, and PRIORITY_UNSPECIFIED's 0 is the fallback for pushes without a
 * priority.
 */
package com.zenribex.notify.firebase

import com.google.gson.annotations.SerializedName

@SuppressWarnings("unused")
enum class NotificationPriority(val value: Int) {
    @SerializedName("0")
    PRIORITY_UNSPECIFIED(0),

    @SerializedName("1")
    PRIORITY_MIN(1),

    @SerializedName("2")
    PRIORITY_LOW(2),

    @SerializedName("3")
    PRIORITY_DEFAULT(3),

    @SerializedName("4")
    PRIORITY_HIGH(4),

    @SerializedName("5")
    PRIORITY_MAX(5)
}
