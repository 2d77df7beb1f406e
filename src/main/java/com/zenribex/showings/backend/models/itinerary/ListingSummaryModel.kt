/*
 * Summarises a listing for Gson as its shared entity, address and showing service, the service
 * arriving as a raw number.
 */
package com.zenribex.showings.backend.models.itinerary

import com.google.gson.annotations.SerializedName
import com.zenribex.backendmodels.showings.ZenribexSharedEntity
import com.zenribex.backendmodels.showings.SimpleAddressModel
import com.zenribex.backendmodels.showings.WellKnownShowingService

/**
 * The JSON key Entity is read into the property named listing.
 */
data class ListingSummaryModel(
    @SerializedName("Service")
    private val _service: Int,
    @SerializedName("Entity")
    val listing: ZenribexSharedEntity,
    @SerializedName("Address")
    val address: SimpleAddressModel
) {
    /**
     * Scanned on every read; a service number matching no enum value falls back to None.
     */
    val service get() = WellKnownShowingService.values().firstOrNull { it.value == _service } ?: WellKnownShowingService.None
}
