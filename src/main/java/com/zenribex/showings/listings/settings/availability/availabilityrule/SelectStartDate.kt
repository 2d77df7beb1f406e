/*
 * Function object that hands each selected start date Long to the action handler.
 */
package com.zenribex.showings.listings.settings.availability.availabilityrule

internal class SelectStartDate(
    private val handler: AvailabilityActionHandler,
) : (Long) -> Unit {
    override fun invoke(date: Long) {
        handler.selectStartDate(date)
    }
}
