/*
 * Lifecycle states of a booking, each paired with a numeric code.
 */
package com.zenribex.showings.common

enum class BookingStatus(val value: Int) {
    None(0),
    Unscheduled(1),
    Pending(2),
    Confirmed(3),
    Rejected(4),
    Cancelled(5),
    External(6),
    Completed(7)
}
