/*
 * Gson maps these statuses to the strings 0 and 1, which match each byte.
 */
package com.zenribex.notifications.model

import com.google.gson.annotations.SerializedName

enum class PreferenceStatus(val byte: Byte) {
    @SerializedName("0")
    NONE(0),

    @SerializedName("1")
    NOT_AVAILABLE(1)
}
