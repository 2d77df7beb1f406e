/*
 * Carries a time as separate hour, minute and second integers for Gson.
 */
package com.zenribex.showings.backend.models.details.arguments

import com.google.gson.annotations.SerializedName

/**
 * Second defaults to 0, so a caller may give only hour and minute.
 */
data class TimeInput(
    @SerializedName("Hour")
    val hour: Int,
    @SerializedName("Minute")
    val minute: Int,
    @SerializedName("Second")
    val second: Int = 0
)
