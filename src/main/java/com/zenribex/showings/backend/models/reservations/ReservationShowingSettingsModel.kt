/*
 * Holds a reservation's showing settings as mapped from JSON keys by Gson: optional appointment
 * and access settings, occupancy, and separate free-text instructions for the public and for
 * agents only.
 */
package com.zenribex.showings.backend.models.reservations

import com.google.gson.annotations.SerializedName
import com.zenribex.showings.backend.models.details.Occupancy

data class ReservationShowingSettingsModel(
    @SerializedName("Appointments")
    val appointments: ReservationAppointmentSettingsModel? = null,

    @SerializedName("Access")
    val access: ReservationAccessSettingsModel? = null,

    @SerializedName("Occupancy")
    private val _occupancy: Occupancy?,

    @SerializedName("PublicInstructions")
    val publicInstructions: String?,

    @SerializedName("AgentOnlyInstructions")
    val agentOnlyInstructions: String?
) {
    /**
     * Falls back to Occupied whenever the serialized Occupancy is null or missing, so readers
     * always get a non-null value.
     */
    val occupancy: Occupancy get() = _occupancy ?: Occupancy.Occupied
}
