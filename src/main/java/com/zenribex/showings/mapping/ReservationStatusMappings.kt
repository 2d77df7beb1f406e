/*
 * Maps backend reservation status one-to-one onto BookingStatus. The only renamed case is Denied,
 * which becomes Rejected.
 */
package com.zenribex.showings.mapping

import com.zenribex.backendmodels.showings.ReservationStatus
import com.zenribex.showings.common.BookingStatus

fun ReservationStatus.toBookingStatus() = when(this){
    ReservationStatus.None -> BookingStatus.None
    ReservationStatus.Pending -> BookingStatus.Pending
    ReservationStatus.Confirmed -> BookingStatus.Confirmed
    ReservationStatus.Cancelled -> BookingStatus.Cancelled
    ReservationStatus.Denied -> BookingStatus.Rejected
    ReservationStatus.Completed -> BookingStatus.Completed
}
