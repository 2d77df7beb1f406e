/*
 * Sends a notification strategy and an optional channel as raw integers under "Strategy" and
 * "Channel".
 */
package com.zenribex.showings.backend.models.details.arguments

import com.google.gson.annotations.SerializedName

data class NotificationStrategyArgs(
    @SerializedName("Strategy")
    val strategy: Int,
    @SerializedName("Channel")
    val channel: Int?
)
