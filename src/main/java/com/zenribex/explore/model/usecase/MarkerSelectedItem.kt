/*
 * Extracts the SelectedMarkerItem carried by a MarkerSelected action, dropping the action wrapper.
 */
package com.zenribex.explore.model.usecase

import com.zenribex.explore.model.SelectedMarkerItem

internal object MarkerSelectedItem : (ExploreAction.MarkerSelected) -> SelectedMarkerItem {
    override fun invoke(it: ExploreAction.MarkerSelected): SelectedMarkerItem = it.item
}
