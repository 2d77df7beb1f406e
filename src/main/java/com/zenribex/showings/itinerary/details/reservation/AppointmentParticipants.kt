/*
 * Groups an appointment's participants into four role-based lists, any of which may be empty.
 */
package com.zenribex.showings.itinerary.details.reservation

data class AppointmentParticipants(
    val listingAgents: List<AppointmentParticipant>,
    val occupants: List<AppointmentParticipant>,
    val showingAgents: List<AppointmentParticipant>,
    val buyers: List<AppointmentParticipant>
)
