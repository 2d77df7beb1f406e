/*
 * Maps a commute place plus a deletion flag to one of two UI events.
 */
package com.zenribex.explore.fragment

import com.zenribex.explore.model.DeleteCommute
import com.zenribex.explore.model.ExploreUiEvent
import com.zenribex.explore.model.UpdateCommute
import com.zenribex.searchbycommute.HsCommuteTimePlace

/**
 * Creates either an [UpdateCommute] or [DeleteCommute] from the provided [Pair].
 */
internal object CommuteEventMapper : (Pair<HsCommuteTimePlace, Boolean>) -> ExploreUiEvent {

    override operator fun invoke(pair: Pair<HsCommuteTimePlace, Boolean>): ExploreUiEvent {
        val (place, isDeleting) = pair
        // True yields DeleteCommute and false yields UpdateCommute, and the same place goes into
        // either event.
        return if (isDeleting) DeleteCommute(place) else UpdateCommute(place)
    }
}
