/*
 * Row content that formats the slot's dateTime with timeFormatter and shows it as Body1 text. The
 * label is formatted again each time the content runs, so it follows the slot held by this
 * instance.
 */
package com.zenribex.showings.itinerary

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import com.zenribex.Body1
import com.zenribex.showings.itinerary.models.AvailabilitySlot

internal class SlotTimeLabel(
    private val slot: AvailabilitySlot,
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, p2: Int) {
        val text = timeFormatter.print(slot.dateTime)
        Body1(text = text)
    }
}
