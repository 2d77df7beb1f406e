/*
 * Routes explicit searches to two sub-renderers: Street items go to the StreetRenderer as their
 * street values, and every other item goes to the PolygonRenderer. An empty list clears both.
 * Otherwise, each call sends a state to both renderers, using NoPolyline or NoPolygon when a group
 * is empty, so a missing group is reset rather than left showing old shapes.
 */
package com.zenribex.explore.map.renderer

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.zenribex.explore.model.ExplicitSearch
import com.zenribex.explore.model.SelectedMarkerItem

class ExplicitSearchesRenderer(
    private val polygonRenderer: PolygonRenderer,
    private val streetRenderer: StreetRenderer
) : MapRenderer<ExplicitSearch> {

    override var selectedItem: ExplicitSearch? = null

    override fun clear() {
        polygonRenderer.clear()
        streetRenderer.clear()
    }

    override fun findItemByMarkerId(id: String): SelectedMarkerItem? = null

    override fun markerByItemId(id: Long): Marker? = null

    fun addItems(
        state: List<ExplicitSearch>,
        googleMap: GoogleMap
    ) {
        if (state.isEmpty()) {
            polygonRenderer.clear()
            streetRenderer.clear()
        } else {
            // Anything that is not a Street, whatever its subtype, ends up in the polygon group.
            val (streets, polygons) = state.partitionInstance<ExplicitSearch.Street>()

            val streetState = if (streets.isEmpty()) StreetRenderer.State.NoPolyline
            else StreetRenderer.State.Polyline(streets.map { street ->
                street.street
            })

            val polygonState = if (polygons.isEmpty()) PolygonRenderer.State.NoPolygon
            else PolygonRenderer.State.Polygon(polygons)


            polygonRenderer.addPolygons(state = polygonState, googleMap = googleMap)
            streetRenderer.addPolylines(state = streetState, googleMap = googleMap)

        }
    }

    // Splits the list into the items of type T and all remaining items.
    private inline fun <reified T> List<ExplicitSearch>.partitionInstance(): Pair<List<T>, List<ExplicitSearch>> {
        val (matching, rest) = partition { it is T }
        // The cast cannot fail because partition kept only items where `is T` held; reified is
        // what makes that check possible at runtime.
        return Pair(matching.map { it as T }, rest)
    }

}
