/*
 * Converts a ShowingItinerary into the ItineraryArgs that createItinerary sends to the repository.
 */
package com.zenribex.showings.itinerary.name

import com.zenribex.showings.backend.models.args.details.itinerary.ItineraryArgs
import com.zenribex.showings.itinerary.models.ShowingItinerary
import com.zenribex.showings.mapping.toArgs
import com.zenribex.showings.mapping.toDateInput

internal fun ShowingItinerary.toArgs(): ItineraryArgs {
    // Only the first item is sent, and an empty items list throws.
    return ItineraryArgs(
        name = name,
        item = items[0].toArgs(),
        date = day.toDateInput(),
    )
}
