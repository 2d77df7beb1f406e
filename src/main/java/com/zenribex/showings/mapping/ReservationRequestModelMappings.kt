/*
 * Derives how a booking must be confirmed from the reservation's booking strategy, reading the
 * approval cardinality only when approval is required.
 */
package com.zenribex.showings.mapping

import com.zenribex.backendmodels.showings.ApprovalCardinality
import com.zenribex.backendmodels.showings.ReservationRequestModel
import com.zenribex.backendmodels.showings.WellKnownAppointmentBookingStrategy
import com.zenribex.showings.listings.settings.ConfirmationType

fun ReservationRequestModel.toConfirmationType(): ConfirmationType = when(bookingStrategy){
    WellKnownAppointmentBookingStrategy.Automatic -> ConfirmationType.GoAndShow
    WellKnownAppointmentBookingStrategy.ApprovalRequired -> when(approvalCardinality){
        // Approval required with no approvers is handled like Automatic booking.
        ApprovalCardinality.None -> ConfirmationType.GoAndShow
        ApprovalCardinality.Any -> ConfirmationType.ConfirmAny
        ApprovalCardinality.All -> ConfirmationType.ConfirmAll
    }
    // ListingAgent always gives ConfirmAny and ignores the cardinality.
    WellKnownAppointmentBookingStrategy.ListingAgent -> ConfirmationType.ConfirmAny
}
