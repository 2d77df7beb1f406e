/*
 * Gson maps these event types to the strings 1 and 2, which match each constant's byte.
 */
package com.zenribex.notifications.model

import com.google.gson.annotations.SerializedName

enum class HsNotificationPreferenceTrackEventTypeEnum(val byte: Byte) {
    @SerializedName("1")
    PAGE_VIEWED(1),

    @SerializedName("2")
    SETTINGS_UPDATED(2)
}
