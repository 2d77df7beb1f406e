/*
 * Enumerates waypoint kinds in an itinerary: meal stops, starting and conclusion points, and an
 * office, with None for zero.
 */
package com.zenribex.showings.backend.models.itinerary

import com.google.gson.annotations.SerializedName

enum class WaypointKind(val value: Int) {
    @SerializedName("0")
    None(0),

    @SerializedName("1")
    Breakfast(1),

    @SerializedName("2")
    Lunch(2),

    @SerializedName("3")
    Dinner(3),

    @SerializedName("4")
    StartingPoint(4),

    @SerializedName("5")
    ConclusionPoint(5),

    @SerializedName("6")
    Office(6)
}
