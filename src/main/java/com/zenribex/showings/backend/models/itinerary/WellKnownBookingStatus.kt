/*
 * Lists booking statuses, which Gson reads and writes by the string form of each value and which
 * Java serialization can also carry.
 */
package com.zenribex.showings.backend.models.itinerary

import com.google.gson.annotations.SerializedName
import java.io.Serializable

enum class WellKnownBookingStatus(val value: Int) : Serializable {
    /**
     * Gson matches the SerializedName string, not value, so the two are kept equal.
     */
    @SerializedName("0")
    None(0),

    @SerializedName("1")
    Unscheduled(1),

    @SerializedName("2")
    Pending(2),

    @SerializedName("3")
    Confirmed(3),

    @SerializedName("4")
    Rejected(4),

    @SerializedName("5")
    Cancelled(5),

    @SerializedName("6")
    External(6),

    @SerializedName("7")
    Completed(7),
}
