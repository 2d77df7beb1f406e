package com.zenribex.showings.backend.models.details

import com.google.gson.annotations.SerializedName

/**
 * Describes occupancy options for a listing
 */
enum class Occupancy(
    val value: Int
) {
    /* The home is not occupied */
    @SerializedName("0") None(0),

    /* The home is occupied */
    @SerializedName("1") Occupied(1)
}
