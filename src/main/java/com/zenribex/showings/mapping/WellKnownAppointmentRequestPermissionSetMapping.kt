/*
 * Translates a contact's appointment-request permission between the backend set, the
 * ApprovalAuthority choice and the badge shown for a contact. toApprovalAuthority and
 * toWellKnownAppointmentRequestPermissionSet undo each other except for Default, which reads as
 * None and is therefore written back as None.
 */
package com.zenribex.showings.mapping

import com.zenribex.showings.backend.models.details.WellKnownAppointmentRequestPermissionSet
import com.zenribex.showings.listings.contacts.ApprovalAuthority
import com.zenribex.showings.listings.settings.contacts.ShowingBadges

fun WellKnownAppointmentRequestPermissionSet.toApprovalAuthority(): ApprovalAuthority {
    return when(this) {
        WellKnownAppointmentRequestPermissionSet.None -> ApprovalAuthority.None
        WellKnownAppointmentRequestPermissionSet.Notificant -> ApprovalAuthority.FYIOnly
        WellKnownAppointmentRequestPermissionSet.Approver -> ApprovalAuthority.ConfirmAppointments
        WellKnownAppointmentRequestPermissionSet.Default -> ApprovalAuthority.None
    }
}

/**
 * The return is nullable because a contact with no authority gets no badge; callers must handle
 * null.
 */
fun ApprovalAuthority.toShowingBadges(): ShowingBadges? {
    return when(this) {
        ApprovalAuthority.ConfirmAppointments -> ShowingBadges.ConfirmAppointments
        ApprovalAuthority.FYIOnly -> ShowingBadges.FyiOnly
        ApprovalAuthority.None -> null
    }
}

/**
 * Never produces Default, since only three authority values exist and each maps to None,
 * Notificant or Approver.
 */
fun ApprovalAuthority.toWellKnownAppointmentRequestPermissionSet(): WellKnownAppointmentRequestPermissionSet {
    return when(this) {
        ApprovalAuthority.ConfirmAppointments -> WellKnownAppointmentRequestPermissionSet.Approver
        ApprovalAuthority.FYIOnly -> WellKnownAppointmentRequestPermissionSet.Notificant
        ApprovalAuthority.None -> WellKnownAppointmentRequestPermissionSet.None
    }
}
