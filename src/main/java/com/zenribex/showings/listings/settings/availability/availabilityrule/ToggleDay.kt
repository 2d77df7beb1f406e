/*
 * Callback passing each tapped DayOfWeek unchanged to the action handler's toggleDay.
 */
package com.zenribex.showings.listings.settings.availability.availabilityrule

import java.time.DayOfWeek

internal class ToggleDay(
    private val handler: AvailabilityActionHandler,
) : (DayOfWeek) -> Unit {
    override fun invoke(day: DayOfWeek) {
        handler.toggleDay(day)
    }
}
