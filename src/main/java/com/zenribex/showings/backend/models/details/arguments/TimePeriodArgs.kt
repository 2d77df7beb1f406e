/*
 * Describes a period by optional start and end TimeInput values; either may be null.
 */
package com.zenribex.showings.backend.models.details.arguments

import com.google.gson.annotations.SerializedName

data class TimePeriodArgs(
    @SerializedName("Start")
    val start: TimeInput? = null,
    @SerializedName("End")
    val end: TimeInput? = null
)
