/*
 * Gson-mapped calendar date held as three plain integers with no range checks.
 */
package com.zenribex.showings.backend.models

import com.google.gson.annotations.SerializedName

data class DayModel(
    @SerializedName("Year")
    val year: Int,

    @SerializedName("Month")
    val month: Int,

    @SerializedName("Day")
    val day: Int
)
