/*
 * Lists scheduling rule kinds; Gson writes and reads each as the numeric string matching value.
 */
package com.zenribex.showings.backend.models.details

import com.google.gson.annotations.SerializedName

enum class WellKnownSchedulingRuleKind(val value: Int) {
    @SerializedName("0") None(0),
    @SerializedName("1") Unavailability(1),
    @SerializedName("2") Availability(2)
}
