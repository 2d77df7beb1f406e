/*
 * Turns a chosen transportation-mode label into an updated commute place and, when the mode really
 * changed, publishes it through the explore screen's update events and hides the marker info
 * bottom sheet.
 */
package com.zenribex.explore.fragment

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zenribex.searchbycommute.HsCommuteTimePlace
import com.zenribex.searchbycommute.HsCommuteTimeTransportationModeEnum

internal class CommuteModeSelection(
    private val place: HsCommuteTimePlace,
    private val transportationModesByLabel: Map<String, HsCommuteTimeTransportationModeEnum>,
    private val explore: FragmentExplore
) : Function1<String, Unit> {

    override fun invoke(selectedOption: String) {
        // A label missing from the map sets _mode to null, not the old mode.
        val newPlace = place.copy(
            _mode = transportationModesByLabel[selectedOption]
        )
        // Compares the mode properties so reselecting the current mode publishes nothing and
        // leaves the sheet alone.
        if (newPlace.mode != place.mode) {
            explore.updateCommuteEvents.accept(newPlace to false)
            explore.markerInfoBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }
}
