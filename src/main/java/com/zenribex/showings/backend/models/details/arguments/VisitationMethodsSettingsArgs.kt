/*
 * Wraps the current WellKnownVisitationMethodSet under the JSON key Current; the value is required
 * and has no default.
 */
package com.zenribex.showings.backend.models.details.arguments

import com.google.gson.annotations.SerializedName
import com.zenribex.showings.backend.models.details.WellKnownVisitationMethodSet

data class VisitationMethodsSettingsArgs(
    @SerializedName("Current")
    val current: WellKnownVisitationMethodSet,
)
