/*
 * Gives each of the three itinerary item kinds the same access to its showing date and a display
 * address.
 */
package com.zenribex.showings.mapping

import com.zenribex.showings.itinerary.models.ShowingItineraryItem
import org.joda.time.DateTime

val ShowingItineraryItem.showingDateTime: DateTime?
    get() = when(this){
        is ShowingItineraryItem.Listing -> this.showingDateTime
        is ShowingItineraryItem.Reservation -> this.showingDateTime
        is ShowingItineraryItem.Stop -> this.showingDateTime
    }

/**
 * For a Reservation, the first listing is used, and first() throws if listings is empty. For a
 * Stop, the parts are joined with ", " after blank ones are dropped. State and zip are trimmed
 * together, so if one is missing no stray space is left. Example: street "S", blank city, state
 * "ST" and blank zip give "S, ST".
 */
val ShowingItineraryItem.address: String
    get() = when(this){
        is ShowingItineraryItem.Listing -> this.listing.fullStreetAddress
        is ShowingItineraryItem.Reservation -> this.listings.first().fullStreetAddress
        is ShowingItineraryItem.Stop -> listOf(this.address.streetAddress, this.address.city, "${this.address.state} ${this.address.zip}".trim())
            .filter { it.isNotBlank() }.joinToString(", ")
    }
