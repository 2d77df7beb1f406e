package com.zenribex.showings.backend.models.details

import com.google.gson.annotations.SerializedName

/**
 * A freeform output value for displaying property details
 */
data class OtherModel(
    @SerializedName("Details")
    val details: String
)
