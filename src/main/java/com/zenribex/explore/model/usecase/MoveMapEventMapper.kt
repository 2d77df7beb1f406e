/*
 * Builds a map move event centered on the school's center at a fixed zoom of 14, jumping there
 * without animation.
 */
package com.zenribex.explore.model.usecase

import com.zenribex.explore.model.MoveLocation
import com.zenribex.snap.api.model.HsSchoolItem

internal object MoveMapEventMapper : (HsSchoolItem) -> MoveMapEvent {
    override fun invoke(it: HsSchoolItem) = MoveMapEvent(
        MoveLocation.LatLngZoom(
            latLng = it.center,
            zoom = 14f,
            animate = false
        )
    )
}
