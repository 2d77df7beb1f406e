/*
 * Wraps each selected marker item in a new MarkerSelectedEvent without changing the item.
 */
package com.zenribex.explore.fragment

import com.zenribex.explore.model.MarkerSelectedEvent
import com.zenribex.explore.model.SelectedMarkerItem

internal object SelectedMarkerEventMapper : (SelectedMarkerItem) -> MarkerSelectedEvent {

    override operator fun invoke(it: SelectedMarkerItem) = MarkerSelectedEvent(it)
}
