package com.zenribex.explore.fragment

import com.zenribex.explore.map.MapBoundsZoom
import com.zenribex.explore.model.MapMovedEvent

/**
 * Creates a [MapMovedEvent] from the provided [MapBoundsZoom].
 */
internal object MapMovedEventMapper : (MapBoundsZoom) -> MapMovedEvent {

    override operator fun invoke(it: MapBoundsZoom) = MapMovedEvent(it)
}
