package com.zenribex.showings.backend.models.details

import com.google.gson.annotations.SerializedName

/**
 * Defines the notification settings of a property.
 */
data class NotificationModel(
    @SerializedName("Appointments")
    val appointments: NotificationStrategyModel
)
