/*
 * Immutable display state for one stop in an itinerary list, bundling the item, its booking
 * status, timing, property or waypoint details and any cancellation reason.
 */
package com.zenribex.showings.itinerary

import com.zenribex.showings.common.BookingStatus
import com.zenribex.showings.itinerary.models.AgendaStepAction
import com.zenribex.showings.itinerary.models.ReservationCancellationDetails
import com.zenribex.showings.itinerary.models.ShowingItineraryItem
import com.zenribex.showings.itinerary.models.ShowingListStatusIconType
import com.zenribex.snap.api.model.PropertyAddressItemDelegate
import org.joda.time.DateTime

/**
 * Only the last three fields have defaults, so callers who omit them get no feedback flag, no
 * actions and no rescheduling; unlike ItineraryCellState, showingServices holds a single value.
 */
data class ListingCellState(
    val itinerayItem: ShowingItineraryItem,
    val status: BookingStatus,
    val startDateTime: DateTime?,
    val showingServices: ShowingService,
    val propertyDetails: PropertyAddressItemDelegate?,
    val showingListStatusIcon: ShowingListStatusIconType,
    val wayPointDetails: WayPointDetails?,
    val cancelReason: ReservationCancellationDetails?,
    val routeNumber: Int?,
    val provideFeedback: Boolean = false,
    val actions: List<AgendaStepAction> = emptyList(),
    val canBeRescheduled: Boolean = false
)
