/*
 * Holds one itinerary waypoint read through Gson's SerializedName keys, with its kind stored as a
 * raw integer and turned into a WaypointKind only when read.
 */
package com.zenribex.showings.backend.models.reservations

import com.google.gson.annotations.SerializedName
import com.zenribex.backendmodels.showings.DayModel
import com.zenribex.backendmodels.showings.SimpleAddressModel
import com.zenribex.backendmodels.showings.TimeOfDayModel
import com.zenribex.showings.backend.models.itinerary.WaypointKind
import java.time.Instant
import java.util.UUID

data class WaypointDetailModel(
	@SerializedName("Id") val id: UUID,
	@SerializedName("ItineraryId") val itineraryId: UUID,
	@SerializedName("Kind") private val _kind: Int,
	@SerializedName("KindLabel") val kindLabel: String,
	@SerializedName("Day") val day: DayModel,
	@SerializedName("Time") val time: TimeOfDayModel? = null,
	@SerializedName("Utc") val utc: Instant? = null,
	@SerializedName("Address") val address: SimpleAddressModel? = null,
	@SerializedName("Notes") val notes: String? = null,
) {
	/**
	 * Computed on every access by searching WaypointKind for a matching value, so an integer that
	 * matches no entry gives WaypointKind.None rather than an error.
	 */
	val kind: WaypointKind
		get() = WaypointKind
			.values()
			.find { it.value == _kind } ?: WaypointKind.None
}
