/*
 * Emits one loaded action per saved geography whose boundary entity at the same index carries the
 * item for its type: school, area or street. Geographies of type NONE, or with no matching entity
 * or item, are dropped.
 */
package com.zenribex.explore.model.usecase

import com.google.android.gms.maps.model.LatLngBounds
import com.zenribex.explore.filter.model.ShapeType
import com.zenribex.explore.model.HsSavedSearch
import io.reactivex.Observable
import io.reactivex.ObservableSource

/**
 * This creates a bunch of loaded events for any saved geographies (area, school, or street).
 */
internal object SavedSearchGeographiesToActions : (Pair<HsSavedSearch, LatLngBounds>) -> ObservableSource<out ExploreAction> {
    override fun invoke(pair: Pair<HsSavedSearch, LatLngBounds>): ObservableSource<out ExploreAction> {
        val savedSearch = pair.first

        // Throws a NullPointerException when criteria, filters or geographies is null.
        val geographies = savedSearch.criteria?.filters?.geographies!!
        // Geography i pairs with boundaryEntities[i], so the lists must match by index. Example:
        // [AREA, NONE, SCHOOL] with an area item at 0 and a school item at 2 yields
        // SearchedAreaLoaded, then SearchedSchoolLoaded.
        val actions = geographies.mapIndexed { i, geography ->
            when (geography.type) {
                ShapeType.SCHOOL -> savedSearch.boundaryEntities?.get(i)?.hsSchoolItem?.let { SearchedSchoolLoaded(it) }
                ShapeType.AREA -> savedSearch.boundaryEntities?.get(i)?.hsAreaItem?.let { SearchedAreaLoaded(it) }
                ShapeType.STREET -> savedSearch.boundaryEntities?.get(i)?.hsStreetArea?.let { SearchedStreetLoaded(it) }
                ShapeType.NONE -> null
            }
        }.filterNotNull()
        // Emits the actions in geography order, then completes; an empty list completes at once.
        return Observable.fromIterable(actions)
    }
}
