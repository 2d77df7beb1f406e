/*
 * Holds weekday numbers read from the JSON "Days" field and exposes them as DotNetDayOfWeek
 * values.
 */
package com.zenribex.showings.backend.models.details

import com.google.gson.annotations.SerializedName
import com.zenribex.showings.common.DotNetDayOfWeek

data class WeeklySettings(
    @SerializedName("Days")
    private val _days: List<Int>
) {
    /**
     * Recomputed on each read; numbers matching no DotNetDayOfWeek value are dropped, so [1, 99]
     * yields one day.
     */
    val days
        get() = _days.mapNotNull { num -> DotNetDayOfWeek.values().find { it.value == num } }
}
