/*
 * A calendar date held as separate year, month and day numbers under capitalized keys.
 */
package com.zenribex.showings.backend.models.details.arguments

import com.google.gson.annotations.SerializedName

data class DateInput(
    @SerializedName("Year") val year: Int,
    @SerializedName("Month") val month: Int,
    @SerializedName("Day") val day: Int
)
