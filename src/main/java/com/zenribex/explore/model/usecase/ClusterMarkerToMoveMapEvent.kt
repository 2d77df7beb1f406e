/*
 * Turns a selected cluster marker into a MoveMapEvent aimed at the cluster item's bounds, passing
 * true to MoveLocation.Bounds.
 */
package com.zenribex.explore.model.usecase

import com.zenribex.explore.model.MoveLocation
import com.zenribex.explore.model.SelectedMarkerItem

internal object ClusterMarkerToMoveMapEvent : (SelectedMarkerItem.ClusterMarker) -> MoveMapEvent {
    override fun invoke(it: SelectedMarkerItem.ClusterMarker): MoveMapEvent = MoveMapEvent(MoveLocation.Bounds(it.item.bounds, true))
}
