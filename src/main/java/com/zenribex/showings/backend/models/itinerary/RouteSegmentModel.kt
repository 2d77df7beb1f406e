/*
 * Gson data class that pairs a segment identifier and its number with the address that segment
 * refers to.
 */
package com.zenribex.showings.backend.models.itinerary

import com.google.gson.annotations.SerializedName
import com.zenribex.backendmodels.showings.SimpleAddressModel
import java.util.UUID

data class RouteSegmentModel(
    @SerializedName("Id")
    val id: UUID,
    @SerializedName("Number")
    val number: Int,
    @SerializedName("Address")
    val address: SimpleAddressModel
)
