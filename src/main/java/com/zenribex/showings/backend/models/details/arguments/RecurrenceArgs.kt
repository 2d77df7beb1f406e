/*
 * Describes a repetition rule for Gson: a frequency, optional weekly settings and an optional end
 * date.
 */
package com.zenribex.showings.backend.models.details.arguments

import com.google.gson.annotations.SerializedName
import com.zenribex.showings.backend.models.details.Frequency
import com.zenribex.showings.backend.models.details.WeeklySettings

/**
 * Frequency defaults to Frequency.None and EndDate to null. Weekly has no default, so it must be
 * passed, even as null.
 */
data class RecurrenceArgs(
    @SerializedName("Frequency")
    val frequency: Frequency = Frequency.None,
    @SerializedName("Weekly")
    val weekly: WeeklySettings?,
    @SerializedName("EndDate")
    val endDate: DateInput? = null,
)
