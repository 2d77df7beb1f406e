/*
 * Holds a booking strategy and an optional approval cardinality, and serializes each as its
 * numeric value instead of as the enum object.
 */
package com.zenribex.showings.backend.models.details.arguments

import com.google.gson.annotations.SerializedName
import com.zenribex.backendmodels.showings.ApprovalCardinality
import com.zenribex.backendmodels.showings.WellKnownAppointmentBookingStrategy
import com.zenribex.core.api.Exclude

/**
 * The private fields are filled from current.value and cardinality?.value when the object is
 * built, so a null cardinality gives a null "Cardinality".
 */
data class AppointmentBookingStrategyArgs(
    @Exclude
    val current: WellKnownAppointmentBookingStrategy,
    @Exclude
    val cardinality: ApprovalCardinality?,
    @SerializedName("Current")
    private val _current: Int = current.value,
    @SerializedName("Cardinality")
    private val _cardinality: Int? = cardinality?.value
)
