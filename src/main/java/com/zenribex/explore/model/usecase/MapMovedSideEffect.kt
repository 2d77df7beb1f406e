package com.zenribex.explore.model.usecase

import com.zenribex.explore.filter.model.HsCustomPolygon
import com.zenribex.explore.model.ExploreUiData
import com.zenribex.explore.model.getBoundingBox
import com.zenribex.map.HsMapUtilities
import com.zenribex.searchbycommute.HsCommuteTimeGetPolygonResult
import io.reactivex.Observable
import io.reactivex.ObservableSource

/**
 * Side Effects from Map Move events
 *
 * Some main outcomes that would be produced from this side effect:
 * - Updating bounds and zoom as map is moved
 * - Clearing the selected marker if the marker is outside the current bounds
 * - Clearing the explicitSearches if the map bounds are moved out of the searches' bounding box and the polygon's bounds
 * - Refreshing after moving the map
 */
internal class MapMovedSideEffect(
        private val state: () -> ExploreUiData
) : (Observable<ExploreAction.MapMoved>) -> ObservableSource<ExploreAction> {
    override fun invoke(shared: Observable<ExploreAction.MapMoved>): ObservableSource<ExploreAction> = Observable.merge(
            shared.map { BoundsUpdatedAction(it.boundsZoom) },
            shared.filter { !state().bounds.contains(state().selectedMarkerItem.latLng ?: return@filter false) }.map { ExploreAction.ClearSelectedMarker },
            shared.filter { !HsMapUtilities.latlngBoundsIntersects(it.boundsZoom.latLngBounds, state().explicitSearches.getBoundingBox()) }.filter {
                val polygonItem = state().polygonItem
                when (polygonItem) {
                    is HsCommuteTimeGetPolygonResult -> !HsMapUtilities.latlngBoundsIntersects(it.boundsZoom.latLngBounds, polygonItem.bounds)
                    is HsCustomPolygon -> !HsMapUtilities.latlngBoundsIntersects(it.boundsZoom.latLngBounds, polygonItem.bounds)
                    else -> true
                }
            }.map { ClearExplicitSearchAction },
            shared.map { ExploreAction.Refresh }
    )
}
