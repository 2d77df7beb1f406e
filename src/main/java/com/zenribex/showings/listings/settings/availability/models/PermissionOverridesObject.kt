/*
 * Stores the appointment permission as a raw number and exposes it as a permission set.
 */
package com.zenribex.showings.listings.settings.availability.models

import com.zenribex.showings.backend.models.details.WellKnownAppointmentRequestPermissionSet

data class PermissionOverridesObject(
    private val _appointments: Int?
) {
    /**
     * Scans every enum entry on each read; returns null when no entry's value equals the stored
     * number.
     */
    val appointments: WellKnownAppointmentRequestPermissionSet?
        get() = WellKnownAppointmentRequestPermissionSet.values().firstOrNull {
            it.value == _appointments
        }

}
