/*
 * Forwards the all-day switch's new Boolean value to the action handler's toggleAllDay.
 */
package com.zenribex.showings.listings.settings.availability.availabilityrule

internal class ToggleAllDay(
    private val handler: AvailabilityActionHandler,
) : (Boolean) -> Unit {
    override fun invoke(allDay: Boolean) {
        handler.toggleAllDay(allDay)
    }
}
