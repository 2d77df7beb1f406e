/*
 * Maps the school list to the school-marker layer state.
 */
package com.zenribex.explore

import com.zenribex.explore.map.renderer.SchoolMarkersRenderer
import com.zenribex.explore.model.ExploreUiData
import com.zenribex.snap.api.model.HsSchoolItem
internal object SchoolMarkersStateMapper : (ExploreUiData) -> SchoolMarkersRenderer.State {
    /**
     * A null or empty list clears the markers instead of pinning nothing, so Pins always carries
     * at least one school.
     */
    override fun invoke(it: ExploreUiData) =
        it.schools.takeUnless(List<HsSchoolItem>?::isNullOrEmpty)
            ?.let { schools -> SchoolMarkersRenderer.State.Pins(schools) }
            ?: SchoolMarkersRenderer.State.Clear
}
