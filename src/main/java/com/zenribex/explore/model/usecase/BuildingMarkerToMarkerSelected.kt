/*
 * Wraps a selected building marker, unchanged, in a MarkerSelected result, usable as a mapping
 * function.
 */
package com.zenribex.explore.model.usecase

import com.zenribex.explore.model.SelectedMarkerItem

internal object BuildingMarkerToMarkerSelected : (SelectedMarkerItem.BuildingMarker) -> MarkerSelected {
    override fun invoke(it: SelectedMarkerItem.BuildingMarker): MarkerSelected = MarkerSelected(it)
}
