package com.zenribex.showings.backend.models.args.details

import com.google.gson.annotations.SerializedName
import com.zenribex.showings.backend.models.details.arguments.TimeInput
import com.zenribex.showings.common.DotNetDayOfWeek

/**
 * For "normalized time slots" (e.g. "9-12")
 */
data class DailyArgs(
    @SerializedName("Day")
    val day: DotNetDayOfWeek,
    @SerializedName("Earliest")
    val earliest: TimeInput,
    @SerializedName("Latest")
    val latest: TimeInput)
