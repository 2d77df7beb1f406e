/*
 * Describes one booking of a third-party listing within an itinerary, as mapped by Gson. It holds
 * the listing address, the day with an optional time of day and UTC instant, optional hosts, the
 * visiting party and notes. Service and status arrive as raw integers kept private and are read
 * only through getters that turn them into enums.
 */
package com.zenribex.showings.backend.models.reservations

import com.google.gson.annotations.SerializedName
import com.zenribex.backendmodels.showings.DayModel
import com.zenribex.backendmodels.showings.TimeOfDayModel
import com.zenribex.backendmodels.showings.VisitingPartyModel
import com.zenribex.backendmodels.showings.WellKnownShowingService
import com.zenribex.showings.backend.models.itinerary.WellKnownBookingStatus
import com.zenribex.snap.api.model.HsPropertyAddressItem
import java.time.Instant
import java.util.UUID

data class ThirdPartyListingDetailModel(
    @SerializedName("Id")
    val id: UUID,

    @SerializedName("ItineraryId")
    val itineraryId: UUID,

    @SerializedName("Service")
    private val _service: Int,

    @SerializedName("Status")
    private val _status: Int,

    @SerializedName("Day")
    val day: DayModel,

    @SerializedName("Time")
    val time: TimeOfDayModel? = null,

    @SerializedName("Utc")
    val utc: Instant? = null,

    @SerializedName("Listing")
    val listing: HsPropertyAddressItem,

    @SerializedName("Hosts")
    val hosts: ThirdPartyListingHostsModel? = null,

    @SerializedName("Visitors")
    val visitors: VisitingPartyModel,

    @SerializedName("Notes")
    val notes: String? = null
) {
    /**
     * Scans the enum entries on every read for one whose value equals the stored integer; a code
     * with no matching entry yields None rather than throwing.
     */
    val service: WellKnownShowingService get() = WellKnownShowingService.values()
        .firstOrNull { it.value == _service }
        ?: WellKnownShowingService.None

    /**
     * Uses the same lookup as service, against booking statuses, so unknown codes also map to
     * None.
     */
    val status: WellKnownBookingStatus get() = WellKnownBookingStatus.values()
        .firstOrNull { it.value == _status }
        ?: WellKnownBookingStatus.None
}
