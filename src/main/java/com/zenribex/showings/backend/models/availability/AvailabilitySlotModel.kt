/*
 * Pairs the primary time period offered for a slot with its alternate periods.
 */
package com.zenribex.showings.backend.models.availability

import com.google.gson.annotations.SerializedName

data class AvailabilitySlotModel(
    @SerializedName("Primary")
    val primary: AvailabilitySlotPeriodModel,

    @SerializedName("Alternates")
    val alternates: List<AvailabilitySlotPeriodModel>,
)
