/*
 * Turns a chosen commute-duration label into an updated commute place and, only when the minutes
 * differ, sends it to the explore screen's update events and hides the marker info sheet.
 */
package com.zenribex.explore.fragment

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zenribex.searchbycommute.CommuteTimesAdapter
import com.zenribex.searchbycommute.HsCommuteTimePlace

internal class CommuteTimeSelection(
    private val place: HsCommuteTimePlace,
    private val explore: FragmentExplore
) : Function1<String, Unit> {

    override fun invoke(selectedOption: String) {
        // The label's position in the time-length list is mapped to minutes by indexToMinute, then
        // narrowed to the Byte that minutes takes.
        val newPlace = place.copy(
            minutes = CommuteTimesAdapter
                .indexToMinute(CommuteTimesAdapter.getTimeLengths().indexOf(selectedOption))
                .toByte()
        )
        // Picking the already selected duration sends no event.
        if (newPlace.minutes != place.minutes) {
            explore.updateCommuteEvents.accept(newPlace to false)
            explore.markerInfoBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }
}
