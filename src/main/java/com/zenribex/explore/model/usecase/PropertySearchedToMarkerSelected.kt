/*
 * Turns a property search into a marker selection by wrapping the property's delegate in a
 * property marker item, making it the selected marker.
 */
package com.zenribex.explore.model.usecase

import com.zenribex.explore.model.SelectedMarkerItem

internal object PropertySearchedToMarkerSelected :
    Function1<ExploreAction.PropertySearched, ExploreAction.MarkerSelected> {
    override fun invoke(it: ExploreAction.PropertySearched): ExploreAction.MarkerSelected =
        ExploreAction.MarkerSelected(SelectedMarkerItem.PropertyMarker(it.property.delegate()))
}
