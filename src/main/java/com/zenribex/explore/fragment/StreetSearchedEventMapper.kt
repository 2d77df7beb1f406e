/*
 * Creates a StreetSearchedEvent from a street area and its boolean flag, passing the first and
 * then the second value unchanged.
 */
package com.zenribex.explore.fragment

import com.zenribex.explore.api.model.HsStreetArea
import com.zenribex.explore.model.StreetSearchedEvent

internal object StreetSearchedEventMapper : (Pair<HsStreetArea, Boolean>) -> StreetSearchedEvent {

    override operator fun invoke(it: Pair<HsStreetArea, Boolean>): StreetSearchedEvent {
        return StreetSearchedEvent(it.first, it.second)
    }
}
