/*
 * Gson-mapped scheduling settings that pair the available times with an available date range.
 */
package com.zenribex.showings.backend.models.details

import com.google.gson.annotations.SerializedName

data class SchedulingSettingsModel(
    @SerializedName("AvailableTimes") val availableTimes: TimeAvailability,
    @SerializedName("AvailableDates") val availableDates: DateRange)
