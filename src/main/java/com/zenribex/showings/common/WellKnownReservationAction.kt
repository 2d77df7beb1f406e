/*
 * SerializedName makes Gson write and read each action as its number string, for example Deny as
 * "2".
 */
package com.zenribex.showings.common

import com.google.gson.annotations.SerializedName

enum class WellKnownReservationAction(val value: Int) {
    @SerializedName("0") None(0),
    @SerializedName("1") Approve(1),
    @SerializedName("2") Deny(2),
    @SerializedName("3") Ignore(3),
    @SerializedName("4") Cancel(4),
    @SerializedName("5") Reschedule(5);
}
