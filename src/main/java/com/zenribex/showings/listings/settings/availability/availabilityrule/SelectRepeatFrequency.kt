/*
 * Wraps the action handler as a plain function of AvailableTimeRepeatFrequency, so each selection
 * reaches selectRepeatFrequency.
 */
package com.zenribex.showings.listings.settings.availability.availabilityrule

import com.zenribex.showings.listings.settings.AvailableTimeRepeatFrequency

internal class SelectRepeatFrequency(
    private val handler: AvailabilityActionHandler,
) : (AvailableTimeRepeatFrequency) -> Unit {
    override fun invoke(frequency: AvailableTimeRepeatFrequency) {
        handler.selectRepeatFrequency(frequency)
    }
}
