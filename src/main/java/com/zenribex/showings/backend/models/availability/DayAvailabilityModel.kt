/*
 * Groups the availability slots offered on a single day, keeping them in JSON order.
 */
package com.zenribex.showings.backend.models.availability

import com.google.gson.annotations.SerializedName
import com.zenribex.backendmodels.showings.DayModel

data class DayAvailabilityModel(
    @SerializedName("Day")
    val day: DayModel,

    @SerializedName("Slots")
    val slots: List<AvailabilitySlotModel>,
)
