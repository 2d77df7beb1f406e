/*
 * Wraps a school item as a school marker inside a MarkerSelected action, so that school becomes
 * selected.
 */
package com.zenribex.explore.model.usecase

import com.zenribex.explore.model.SelectedMarkerItem
import com.zenribex.snap.api.model.HsSchoolItem

internal object MarkerSelectedMapper : (HsSchoolItem) -> ExploreAction.MarkerSelected {
    override fun invoke(it: HsSchoolItem) =
        ExploreAction.MarkerSelected(SelectedMarkerItem.SchoolMarker(item = it))
}
