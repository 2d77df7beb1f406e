/*
 * Gson data class describing one waypoint by its kind, a text label and an optional address.
 */
package com.zenribex.showings.backend.models.itinerary

import com.google.gson.annotations.SerializedName
import com.zenribex.backendmodels.showings.SimpleAddressModel

/**
 * The label property is read from the JSON key KindLabel, and address defaults to null when not
 * supplied.
 */
data class WaypointSummaryModel(
    @SerializedName("Kind")
    val kind: WaypointKind,
    @SerializedName("KindLabel")
    val label: String,
    @SerializedName("Address")
    val address: SimpleAddressModel? = null
)
