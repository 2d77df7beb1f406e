/*
 * Adapts the action handler to a (TimeOfDay) -> Unit callback that forwards each chosen end time.
 */
package com.zenribex.showings.listings.settings.availability.availabilityrule

import com.zenribex.common.models.TimeOfDay

internal class SelectEndTime(
    private val handler: AvailabilityActionHandler,
) : (TimeOfDay) -> Unit {
    override fun invoke(time: TimeOfDay) {
        handler.selectEndTime(time)
    }
}
