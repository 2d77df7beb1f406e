/*
 * Defines host reservation approval states. Gson maps each constant to its code as a string, so
 * "3" reads as Denied.
 */
package com.zenribex.showings.common

import com.google.gson.annotations.SerializedName

enum class WellKnownHostReservationApprovalStatus(val value: Int) {
    @SerializedName("0")
    None(0),
    @SerializedName("1")
    Pending(1),
    @SerializedName("2")
    Approved(2),
    @SerializedName("3")
    Denied(3),
    @SerializedName("4")
    Ignored(4),
    @SerializedName("5")
    Upcoming(5)
}
