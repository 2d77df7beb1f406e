/*
 * Filters for listing itineraries, each carrying a fixed integer value.
 */
package com.zenribex.showings.backend.service

enum class ListItinerariesRequestState(val value: Int) {
    Past(1),
    Upcoming(2),
    All(3)
}
