/*
 * Roles a booking participant can hold, each with its numeric code.
 */
package com.zenribex.showings.common

enum class BookingParticipantRole(val value: Int) {
    None(0),
    Agent(1),
    Client(2),
    Other(3)
}
