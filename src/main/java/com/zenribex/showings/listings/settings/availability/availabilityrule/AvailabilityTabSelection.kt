/*
 * Turns a tab choice into an availability toggle, passing true only for the Available tab and
 * false for any other tab.
 */
package com.zenribex.showings.listings.settings.availability.availabilityrule

class AvailabilityTabSelection(
    private val actionHandler: AvailabilityActionHandler,
) : (AvailabilityTab) -> Unit {
    override fun invoke(tab: AvailabilityTab) {
        actionHandler.toggleIsAvailable(isAvailable = tab == AvailabilityTab.Available)
    }
}
