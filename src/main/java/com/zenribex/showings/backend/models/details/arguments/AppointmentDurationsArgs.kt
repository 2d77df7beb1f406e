/*
 * Wraps the default appointment duration under the serialized key "Default".
 */
package com.zenribex.showings.backend.models.details.arguments

import com.google.gson.annotations.SerializedName

data class AppointmentDurationsArgs(@SerializedName("Default") val default: TimeDurationArgs)
