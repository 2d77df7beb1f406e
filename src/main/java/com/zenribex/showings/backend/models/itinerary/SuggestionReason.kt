/*
 * Lists why a suggestion was made; Gson reads and writes each reason as its value written as a
 * string.
 */
package com.zenribex.showings.backend.models.itinerary

import com.google.gson.annotations.SerializedName

enum class SuggestionReason(val value: Int) {
    @SerializedName("0")
    None(0),

    @SerializedName("1")
    ExistingItinerary(1),

    @SerializedName("2")
    RecentlyUsed(2)
}
