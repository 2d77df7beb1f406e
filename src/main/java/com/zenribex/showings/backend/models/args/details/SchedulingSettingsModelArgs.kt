/*
 * Bundles the time and date availability payloads into one scheduling-settings object for Gson.
 */
package com.zenribex.showings.backend.models.args.details

import com.google.gson.annotations.SerializedName

data class SchedulingSettingsModelArgs constructor(
    @SerializedName("AvailableTimes")
    val availableTimes: TimeAvailabilityArgs,
    @SerializedName("AvailableDates")
    val availableDates: DateRangeArgs
)
