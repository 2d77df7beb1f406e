/*
 * Gson-mapped category list held with a series of per-day rolled-up values.
 */
package com.zenribex.showings.backend.models.metrics

import com.google.gson.annotations.SerializedName

data class DailyRollupModel<T>(
    @SerializedName("Categories")
    val categories: List<T>,

    @SerializedName("Daily")
    val daily: List<DayRollupModel<T>>
)
