/*
 * Gson model for an appointment duration setting: whether it is enabled, and an optional maximum
 * duration.
 */
package com.zenribex.showings.backend.models.details

import com.google.gson.annotations.SerializedName
import com.zenribex.showings.backend.models.TimeDurationModel

data class AppointmentDurationSettingsModel(
    @SerializedName("Maximum")
    val maximum: TimeDurationModel?,
    @SerializedName("IsEnabled")
    val isEnabled: Boolean,
)
