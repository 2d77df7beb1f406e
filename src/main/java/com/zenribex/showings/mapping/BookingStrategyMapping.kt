/*
 * Turns a backend booking strategy into one of two UI enums, ConfirmationType or BookingStrategy,
 * using the same rules for both. Automatic booking becomes GoAndShow. Approval-required booking
 * depends on cardinality: All needs every approver, while None and Any both mean a single
 * approval.
 */
package com.zenribex.showings.mapping

import com.zenribex.backendmodels.showings.ApprovalCardinality
import com.zenribex.showings.backend.models.details.AppointmentBookingStrategyModel
import com.zenribex.showings.listings.settings.ConfirmationType
import com.zenribex.showings.listings.settings.models.BookingStrategy

fun AppointmentBookingStrategyModel.toConfirmationType(): ConfirmationType {
    return when (this) {
        is AppointmentBookingStrategyModel.ApprovalRequired -> {
            when (approvalRequired.cardinality) {
                // None falls back to ConfirmAny, the same result as Any, so the UI cannot tell
                // these two cardinalities apart.
                ApprovalCardinality.None -> { ConfirmationType.ConfirmAny }
                ApprovalCardinality.Any -> { ConfirmationType.ConfirmAny }
                ApprovalCardinality.All -> { ConfirmationType.ConfirmAll }
            }
        }
        is AppointmentBookingStrategyModel.Automatic -> { ConfirmationType.GoAndShow }
    }
}

fun AppointmentBookingStrategyModel.toBookingStrategy(): BookingStrategy {
    return when (this) {
        is AppointmentBookingStrategyModel.ApprovalRequired -> {
            when (approvalRequired.cardinality) {
                // Matches toConfirmationType case for case: None and Any both give ConfirmAny.
                ApprovalCardinality.None -> { BookingStrategy.ConfirmAny }
                ApprovalCardinality.Any -> { BookingStrategy.ConfirmAny }
                ApprovalCardinality.All -> { BookingStrategy.ConfirmAll }
            }
        }
        is AppointmentBookingStrategyModel.Automatic -> { BookingStrategy.GoAndShow }
    }
}
