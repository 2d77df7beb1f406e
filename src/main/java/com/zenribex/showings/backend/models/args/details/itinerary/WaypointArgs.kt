/*
 * Gson-mapped request payload describing a waypoint by day, time, kind, address and notes.
 */
package com.zenribex.showings.backend.models.args.details.itinerary

import com.google.gson.annotations.SerializedName
import com.zenribex.backendmodels.showings.SimpleAddressModel
import com.zenribex.showings.backend.models.details.arguments.DateInput
import com.zenribex.showings.backend.models.details.arguments.TimeInput
import com.zenribex.showings.backend.models.itinerary.WaypointKind

/**
 * The time property serializes as When, not Time. Day is nullable but has no default, so callers
 * must pass it even when it is null, while kind defaults to WaypointKind.None.
 */
data class WaypointArgs(
    @SerializedName("Day")
    val day: DateInput?,
    @SerializedName("When")
    val time: TimeInput? = null,
    @SerializedName("Kind")
    val kind: WaypointKind = WaypointKind.None,
    @SerializedName("Address")
    val address: SimpleAddressModel? = null,
    @SerializedName("Notes")
    val notes: String? = null,
)
