/*
 * Maps backend cancellation details to the itinerary model, passing the label and message through
 * unchanged and translating the reason enum case by case.
 */
package com.zenribex.showings.mapping

import com.zenribex.backendmodels.showings.CancellationReason
import com.zenribex.backendmodels.showings.ReservationCancellationDetailsModel
import com.zenribex.showings.common.CancelReason
import com.zenribex.showings.itinerary.models.ReservationCancellationDetails

/**
 * The reason goes through toCancelReason below, so a backend None reason shows up here as Other.
 */
fun ReservationCancellationDetailsModel.toReservationCancellationDetails() = ReservationCancellationDetails(
    reason = reason.toCancelReason(),
    label = label,
    message = message
)

fun CancellationReason.toCancelReason() = when(this){
    // The backend None reason has no counterpart in CancelReason, so it is reported as Other, the
    // same as an explicit Other.
    CancellationReason.None -> CancelReason.Other
    CancellationReason.NoLongerInterested -> CancelReason.NoLongerInterested
    CancellationReason.SchedulingConflict -> CancelReason.SchedulingConflict
    CancellationReason.Rescheduling -> CancelReason.Rescheduling
    CancellationReason.ShowingNoLongerAccepting -> CancelReason.ShowingNoLongerAccepting
    CancellationReason.Sold -> CancelReason.Sold
    CancellationReason.UnderContract -> CancelReason.UnderContract
    CancellationReason.TimeUnavailable -> CancelReason.TimeUnavailable
    CancellationReason.OffMarket -> CancelReason.OffMarket
    CancellationReason.RequestExpired -> CancelReason.RequestExpired
    CancellationReason.Other -> CancelReason.Other
}
