/*
 * Lists the services a showing or stop can be booked through.
 */
package com.zenribex.showings.itinerary

enum class ShowingService {
    Zenribex,
    ShowingTime,
    Other,
    Waypoint,
    SentriKey,
    None,
}
