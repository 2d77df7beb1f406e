/*
 * Function object passing each picked start TimeOfDay straight to selectStartTime, usable wherever
 * a (TimeOfDay) -> Unit is expected.
 */
package com.zenribex.showings.listings.settings.availability.availabilityrule

import com.zenribex.common.models.TimeOfDay

internal class SelectStartTime(
    private val handler: AvailabilityActionHandler,
) : (TimeOfDay) -> Unit {
    override fun invoke(time: TimeOfDay) {
        handler.selectStartTime(time)
    }
}
