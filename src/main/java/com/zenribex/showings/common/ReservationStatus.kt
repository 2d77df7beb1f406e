/*
 * Lists reservation states, each paired with an integer code kept in its value property.
 */
package com.zenribex.showings.common

enum class ReservationStatus(val value: Int) {
    None(0),
    Pending(1),
    Confirmed(2),
    Cancelled(3),
    Denied(4)
}
