/*
 * Lists availability time policies, each carried in JSON as the numeric string equal to its value.
 */
package com.zenribex.showings.backend.models.details

import com.google.gson.annotations.SerializedName

enum class WellKnownAvailabilityTimePolicy(val value: Int) {
    @SerializedName("0") Unrestricted(0),
    @SerializedName("1") Standard(1),
    @SerializedName("2") Daily(2)
}
