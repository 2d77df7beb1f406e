/*
 * Builds a SchoolSearchedEvent from a school item and its boolean flag, keeping the pair's order.
 */
package com.zenribex.explore.fragment

import com.zenribex.explore.model.SchoolSearchedEvent
import com.zenribex.snap.api.model.HsSchoolItem

internal object SchoolSearchedEventMapper : (Pair<HsSchoolItem, Boolean>) -> SchoolSearchedEvent {
    override operator fun invoke(it: Pair<HsSchoolItem, Boolean>) =
            SchoolSearchedEvent(it.first, it.second)
}
