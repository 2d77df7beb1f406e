package com.zenribex.showings.mapping

import com.zenribex.showings.backend.models.args.details.itinerary.ListingArgs
import com.zenribex.showings.backend.models.args.details.itinerary.ReservationArgs
import com.zenribex.showings.backend.models.args.details.itinerary.ShowingItineraryItemArgs
import com.zenribex.showings.backend.models.args.details.itinerary.WaypointArgs
import com.zenribex.showings.itinerary.models.ShowingItineraryItem
import com.zenribex.showings.itinerary.models.toSimpleAddress

fun ShowingItineraryItem.toArgs(): ShowingItineraryItemArgs {
    return when (this) {
        is ShowingItineraryItem.Listing -> ShowingItineraryItemArgs(
            listingArgs = ListingArgs(
                id = listing.listingId?.toInt() ?: 0,
                visitationDate = showingDateTime?.toDateInput(),
                visitationStartTime = showingDateTime?.toTimeInput(),
                service = service.toWellKnownShowingService(),
                itemNotes = notes
            )
        )
        is ShowingItineraryItem.Reservation -> ShowingItineraryItemArgs(
            reservationArgs = ReservationArgs(
                showingId = showingId,
                visitationDate = showingDateTime.toDateInput(),
                start = showingDateTime.toTimeInput(),
                visitationEndTime = endTime.toTimeInput(),
                visitationMethod = tourType.toVisitationMethod(),
                visitationReason = showingType.toVisitationReason(),
                itemNotes = notes
            )
        )
        is ShowingItineraryItem.Stop -> ShowingItineraryItemArgs(
            waypointArgs = WaypointArgs(
                visitationDate = showingDateTime?.toDateInput(),
                visitationStartTime = showingDateTime?.toTimeInput(),
                waypointKind = type.toWayPointkind(),
                address = address.toSimpleAddress(),
                itemNotes = notes
            )
        )
    }
}
