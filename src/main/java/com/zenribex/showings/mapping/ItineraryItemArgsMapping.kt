/*
 * Converts each kind of client itinerary item into backend request arguments, filling the listing,
 * reservation or waypoint slot of ShowingItineraryItemArgs to match the item's subtype, with each
 * timestamp split into separate day and time inputs.
 */
package com.zenribex.showings.mapping

import com.zenribex.showings.backend.models.args.details.itinerary.ListingArgs
import com.zenribex.showings.backend.models.args.details.itinerary.ReservationArgs
import com.zenribex.showings.backend.models.args.details.itinerary.ShowingItineraryItemArgs
import com.zenribex.showings.backend.models.args.details.itinerary.WaypointArgs
import com.zenribex.showings.itinerary.models.ShowingItineraryItem
import com.zenribex.showings.itinerary.models.toSimpleAddress

/**
 * The when is used as an expression, so it must cover every subtype of ShowingItineraryItem; a new
 * subtype needs a branch here.
 */
fun ShowingItineraryItem.toArgs(): ShowingItineraryItemArgs {
    // A listing with no listingId is sent with id 0. Listing and waypoint day and time stay null
    // when showingDateTime is null, while a reservation always sends its day, start and end.
    return when (this) {
        is ShowingItineraryItem.Listing -> ShowingItineraryItemArgs(
            listing = ListingArgs(
                id = listing.listingId?.toInt() ?: 0,
                day = showingDateTime?.toDateInput(),
                time = showingDateTime?.toTimeInput(),
                service = service.toWellKnownShowingService(),
                notes = notes
            )
        )
        is ShowingItineraryItem.Reservation -> ShowingItineraryItemArgs(
            reservation = ReservationArgs(
                showingId = showingId,
                day = showingDateTime.toDateInput(),
                start = showingDateTime.toTimeInput(),
                end = endTime.toTimeInput(),
                visitationMethod = tourType.toVisitationMethod(),
                visitationReason = showingType.toVisitationReason(),
                notes = notes
            )
        )
        is ShowingItineraryItem.Stop -> ShowingItineraryItemArgs(
            waypoint = WaypointArgs(
                day = showingDateTime?.toDateInput(),
                time = showingDateTime?.toTimeInput(),
                kind = type.toWayPointkind(),
                address = address.toSimpleAddress(),
                notes = notes
            )
        )
    }
}
