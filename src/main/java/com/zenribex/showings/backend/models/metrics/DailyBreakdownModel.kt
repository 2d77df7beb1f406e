/*
 * Gson-mapped breakdown of category counts per day, held with a total count and the category list.
 */
package com.zenribex.showings.backend.models.metrics

import com.google.gson.annotations.SerializedName

data class DailyBreakdownModel<T>(
    @SerializedName("Count")
    val count: Int,

    @SerializedName("Categories")
    val categories: List<T>,

    @SerializedName("Days")
    val days: List<DayBreakdownModel<T>>
)
