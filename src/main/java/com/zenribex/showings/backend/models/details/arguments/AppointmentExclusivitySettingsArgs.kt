/*
 * Carries the chosen scheduling exclusivity strategy under the key "Current", serialized however
 * Gson handles that type.
 */
package com.zenribex.showings.backend.models.details.arguments

import com.google.gson.annotations.SerializedName
import com.zenribex.showings.backend.models.details.WellKnownSchedulingExclusivityStrategy

data class AppointmentExclusivitySettingsArgs(
    @SerializedName("Current")
    val current: WellKnownSchedulingExclusivityStrategy
)
