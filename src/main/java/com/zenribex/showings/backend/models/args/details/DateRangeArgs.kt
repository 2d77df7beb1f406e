/*
 * Gson payload describing which dates are available: a well-known range kind plus optional sliding
 * or absolute period details.
 */
package com.zenribex.showings.backend.models.args.details

import com.google.gson.annotations.SerializedName
import com.zenribex.showings.backend.models.TimeDurationModel
import com.zenribex.showings.backend.models.details.AbsolutePeriodSettingsModel
import com.zenribex.showings.backend.models.details.WellKnownDateRangeKind

/**
 * The range kind is sent under the key "Current", and both period fields are nullable.
 */
data class DateRangeArgs constructor(
    @SerializedName("Current")
    val dateRangeType: WellKnownDateRangeKind,
    @SerializedName("SlidingPeriod")
    val slidingPeriod: TimeDurationModel?,
    @SerializedName("AbsolutePeriod")
    val absolutePeriod: AbsolutePeriodSettingsModel?
)
