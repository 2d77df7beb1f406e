/*
 * Top-level availability for one showing: its id, per-day slots, and a nullable AcceptingRequests
 * flag that stays null when absent.
 */
package com.zenribex.showings.backend.models.availability

import com.google.gson.annotations.SerializedName
import java.util.UUID

data class ZenribexShowingsAvailabilityModel(
    @SerializedName("ShowingId")
    val showingId: UUID,

    @SerializedName("AcceptingRequests")
    val isShowingsOn: Boolean?,

    @SerializedName("Availability")
    val availability: List<DayAvailabilityModel>,
)
