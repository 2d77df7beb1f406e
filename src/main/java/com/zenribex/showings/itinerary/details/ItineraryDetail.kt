/*
 * Bundles the data for one itinerary under a non-null UUID, with optional routes, agenda steps,
 * office and current user location.
 */
package com.zenribex.showings.itinerary.details

import com.zenribex.user.api.model.HsUserItem
import java.util.UUID
import org.joda.time.DateTime

/**
 * Only client and editedName are var and can be reassigned in place, while other properties need
 * copy; currentUserLocation defaults to null and may be omitted.
 */
data class ItineraryDetail(
    val name: String?,
    val date: DateTime?,
    val address: String?,
    val id: UUID,
    var client: List<HsUserItem>,
    val routeDetails: List<ItineraryRouteDetails>?,
    val agentOffice: String?,
    var editedName: String?,
    val agendaDetails: List<ItineraryAgendaDetail>?,
    val currentUserLocation: UserLocation? = null,
    val showTime: Boolean
)
