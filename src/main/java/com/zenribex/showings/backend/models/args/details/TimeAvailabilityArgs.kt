/*
 * Gson payload for available times: a policy under the key "Current" and an optional list of
 * per-day windows.
 */
package com.zenribex.showings.backend.models.args.details

import com.google.gson.annotations.SerializedName
import com.zenribex.showings.backend.models.details.WellKnownAvailabilityTimePolicy

data class TimeAvailabilityArgs constructor(
    @SerializedName("Current")
    val policy: WellKnownAvailabilityTimePolicy,
    @SerializedName("Daily")
    val daily:  List<DailyArgs>?
)
