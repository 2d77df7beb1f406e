/*
 * Forwards each chosen repeat-until date, a Long passed through unchanged, to the action handler.
 */
package com.zenribex.showings.listings.settings.availability.availabilityrule

internal class SelectRepeatUntilDate(
    private val handler: AvailabilityActionHandler,
) : (Long) -> Unit {
    override fun invoke(date: Long) {
        handler.selectRepeatUntilDate(date)
    }
}
