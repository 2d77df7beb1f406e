/*
 * A calendar date held as three separate integers read by Gson, with no range checks.
 */
package com.zenribex.backendmodels.showings

import com.google.gson.annotations.SerializedName

data class DayModel(
    @SerializedName("Year")
    val year: Int,
    @SerializedName("Month")
    val month: Int,
    @SerializedName("Day")
    val day: Int,
)
