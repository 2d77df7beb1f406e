package com.zenribex.showings.backend.repo

import com.zenribex.backendmodels.showings.ApprovalCardinality
import com.zenribex.backendmodels.showings.WellKnownAppointmentBookingStrategy
import com.zenribex.showings.backend.models.details.arguments.AppointmentBookingStrategyArgs
import com.zenribex.showings.listings.settings.models.BookingStrategy

fun BookingStrategy.toArgs(): AppointmentBookingStrategyArgs = when( this ) {
    BookingStrategy.ConfirmAny -> AppointmentBookingStrategyArgs(
        WellKnownAppointmentBookingStrategy.ApprovalRequired,
        ApprovalCardinality.Any,
    )
    BookingStrategy.ConfirmAll -> AppointmentBookingStrategyArgs(
        WellKnownAppointmentBookingStrategy.ApprovalRequired,
        ApprovalCardinality.All,
    )
    BookingStrategy.GoAndShow -> AppointmentBookingStrategyArgs(
        WellKnownAppointmentBookingStrategy.Automatic,
        null,
    )
}
