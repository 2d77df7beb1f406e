/*
 * Links a showing id to the shared listing entities it covers and to the reservation settings that
 * apply to it, as mapped from JSON by Gson.
 */
package com.zenribex.showings.backend.models.reservations

import com.google.gson.annotations.SerializedName
import com.zenribex.showings.common.ZenribexSharedEntity
import java.util.UUID

data class ShowingReferenceModel(
    @SerializedName("Id")
    val id: UUID,

    @SerializedName("Listings")
    val listings: List<ZenribexSharedEntity>,

    @SerializedName("Settings")
    val settings: ReservationShowingSettingsModel
)
