/*
 * Holds an upcoming reservation as mapped by Gson, pairing its request with the visiting and
 * hosting parties, and exposes the permitted actions as WellKnownReservationAction values built
 * from raw integer codes.
 */
package com.zenribex.showings.backend.models.reporting

import com.google.gson.annotations.SerializedName
import com.zenribex.backendmodels.showings.HostingPartyModel
import com.zenribex.backendmodels.showings.ReservationRequestModel
import com.zenribex.backendmodels.showings.VisitingPartyModel
import com.zenribex.showings.common.WellKnownReservationAction
import java.util.UUID

/**
 * Gson fills the private _actions list from AvailableActions. The actions property is rebuilt on
 * every read, keeping the order of the codes, so the codes [1, 99] where only 1 matches give one
 * action, and a repeated code gives repeated entries.
 */
data class UpcomingReservationModel(
    @SerializedName("Id") val id: UUID,
    @SerializedName("Request") val request: ReservationRequestModel,
    @SerializedName("Visitors") val visitors: VisitingPartyModel,
    @SerializedName("Hosts") val hosts: HostingPartyModel,
    @SerializedName("AvailableActions") private val _actions: List<Int>
) {
    // Action codes with no matching WellKnownReservationAction are skipped.
    val actions get() = _actions.mapNotNull { value -> WellKnownReservationAction.values().find { it.value == value } }
}
