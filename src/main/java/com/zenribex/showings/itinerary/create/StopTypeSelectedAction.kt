/*
 * Forwards each selected stop type unchanged to the callback given at construction.
 */
package com.zenribex.showings.itinerary.create

import com.zenribex.showings.itinerary.models.StopType

class StopTypeSelectedAction(
    private val onStopTypeSelected: (StopType) -> Unit,
) : (StopType) -> Unit {
    override fun invoke(stopType: StopType) {
        onStopTypeSelected(stopType)
    }
}
