/*
 * Gson model for appointment durations: a required default duration plus optional limits, which
 * may be absent from the JSON.
 */
package com.zenribex.showings.backend.models.details

import com.google.gson.annotations.SerializedName
import com.zenribex.showings.backend.models.TimeDurationModel

data class AppointmentDurationsSettingsModel(
    @SerializedName("Default")
    val default: TimeDurationModel,
    @SerializedName("Limits")
    val limits: DurationLimitModel?,
)
