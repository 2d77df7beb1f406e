/*
 * Wraps the new zoom from a ZoomMapEvent, unchanged, in a ZoomMap action.
 */
package com.zenribex.explore

import com.zenribex.explore.model.ZoomMapEvent
import com.zenribex.explore.model.usecase.ExploreAction

internal object ZoomMapEventToAction : (ZoomMapEvent) -> ExploreAction.ZoomMap {
    override fun invoke(it: ZoomMapEvent): ExploreAction.ZoomMap = ExploreAction.ZoomMap(it.newZoom)
}
