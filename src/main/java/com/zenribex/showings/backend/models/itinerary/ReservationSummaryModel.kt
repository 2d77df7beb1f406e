/*
 * Gson data class for one reservation as the backend sends it: the listings it covers, its
 * address, the visit's reason and method, optional cancellation details, start and end times, and
 * whether it can be rescheduled. Each property's JSON key comes from @SerializedName, so Kotlin
 * names can change without changing the wire format.
 */
package com.zenribex.showings.backend.models.itinerary

import com.google.gson.annotations.SerializedName
import com.zenribex.backendmodels.showings.ZenribexSharedEntity
import com.zenribex.backendmodels.showings.ReservationCancellationDetailsModel
import com.zenribex.backendmodels.showings.SimpleAddressModel
import com.zenribex.backendmodels.showings.TimeOfDayModel
import com.zenribex.backendmodels.showings.VisitationMethod
import com.zenribex.backendmodels.showings.VisitationReason
import java.util.UUID

/**
 * Only cancellation is declared nullable, but Gson fills fields without calling Kotlin
 * constructors, so a missing JSON key can still leave a non-null property null.
 */
data class ReservationSummaryModel(
    @SerializedName("Id")
    val id: UUID,
    @SerializedName("Listings")
    val listings: List<ZenribexSharedEntity>,
    @SerializedName("Address")
    val address: SimpleAddressModel,
    @SerializedName("Reason")
    val reason: VisitationReason,
    @SerializedName("Method")
    val method: VisitationMethod,
    @SerializedName("Cancellation")
    val cancellation: ReservationCancellationDetailsModel?,
    @SerializedName("Start")
    val start: TimeOfDayModel,
    @SerializedName("End")
    val end: TimeOfDayModel,
    @SerializedName("CanBeRescheduled")
    val canBeRescheduled: Boolean
)
