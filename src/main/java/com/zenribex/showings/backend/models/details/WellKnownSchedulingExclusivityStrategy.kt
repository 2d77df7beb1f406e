/*
 * Lists scheduling exclusivity strategies, each carried in JSON as the number string equal to its
 * value.
 */
package com.zenribex.showings.backend.models.details

import com.google.gson.annotations.SerializedName

enum class WellKnownSchedulingExclusivityStrategy(val value: Int) {
    @SerializedName("0") Exclusive(0),
    @SerializedName("1") Overlapping(1),
    @SerializedName("2") Waitlist(2)
}
