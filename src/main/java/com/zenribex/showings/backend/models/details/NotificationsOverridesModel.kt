package com.zenribex.showings.backend.models.details

import com.google.gson.annotations.SerializedName

/**
 * Defines notification overrides
 */
data class NotificationsOverridesModel(
    @SerializedName("Appointments")
    val appointments: NotificationStrategyModel?
)
