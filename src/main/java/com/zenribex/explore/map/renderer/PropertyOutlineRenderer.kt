/*
 * Draws one filled outline per property on a Google map, colored by the active heatmap, and keeps
 * those shapes in step across successive redraws. Each `Pins` pass moves the current shapes into
 * `previousPolygons`. Every pin then either reclaims its old shape by item id and recolors it, or
 * gets new polygons built from its outline. If no outline polygon can be built, a small circle is
 * drawn instead. Shapes nobody reclaimed are removed from the map. `polygonIdToItem` maps
 * map-object ids back to items; `State.Clear` and `clear()` remove everything, and marker lookups
 * return null.
 */
package com.zenribex.explore.map.renderer

import android.content.Context
import android.graphics.Color
import androidx.collection.LongSparseArray
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polygon
import com.zenribex.core.toPx
import com.zenribex.explore.filter.model.Heatmap
import com.zenribex.explore.filter.model.HsExploreSearchOffMarketHeatmapEnum
import com.zenribex.explore.model.SelectedMarkerItem
import com.zenribex.explore.util.ExploreMapUtil
import com.zenribex.snap.api.model.HsPropertyAddressItem
import com.zenribex.snap.api.model.PropertyAddressItemDelegate
import kotlin.comparisons.compareBy
import kotlin.comparisons.compareByDescending
import kotlin.comparisons.nullsLast

class PropertyOutlineRenderer(
    private val context: Context
) : MapRenderer<PropertyAddressItemDelegate> {

    /**
     * Wraps either a group of map polygons or a single circle, so removing and recoloring work the
     * same for both.
     */
    sealed class Shape {
        abstract fun remove()
        abstract fun fillColor(color: Int)
        abstract val id: String

        data class HsPolygon(val polygons: List<Polygon>) : Shape() {
            override val id: String
                get() {
                    // The id is all polygon ids joined in list order, so the key stored in
                    // `polygonIdToItem` is this combined string, not any single polygon's id.
                    var result = ""
                    polygons.forEach { result += it.id }
                    return result
                }

            override fun remove() = polygons.forEach { it.remove() }
            override fun fillColor(color: Int) = polygons.forEach { it.fillColor = color }
        }

        data class HsCircle(val circle: Circle) : Shape() {
            override val id: String get() = circle.id
            override fun remove() = circle.remove()
            override fun fillColor(color: Int) {
                circle.fillColor = color
            }
        }
    }

    /**
     * Both arrays are keyed by item id. `previousPolygons` holds last pass's shapes only while
     * `addPolygons` runs; `newPolygons` holds the shapes currently on the map.
     */
    private val previousPolygons = LongSparseArray<Shape>()
    private val newPolygons = LongSparseArray<Shape>()
    /**
     * Keyed by `Shape.id`, which is the joined polygon ids for outlines and the circle id for
     * circles.
     */
    private val polygonIdToItem = HashMap<String, PropertyAddressItemDelegate>()
    override var selectedItem: PropertyAddressItemDelegate? = null

    sealed class State {
        object Clear : State()
        data class Pins(
            val pins: List<PropertyAddressItemDelegate>,
            val heatmapType: Heatmap,
        ) : State()
    }

    override fun clear() {
        for (i in 0 until previousPolygons.size()) {
            val key = previousPolygons.keyAt(i)
            val outline = previousPolygons.valueAt(i)
            polygonIdToItem.remove(outline.id)
            outline.remove()
        }
        previousPolygons.clear()

        for (i in 0 until newPolygons.size()) {
            val key = newPolygons.keyAt(i)
            val outline = newPolygons.valueAt(i)
            polygonIdToItem.remove(outline.id)
            outline.remove()
        }
        newPolygons.clear()

        // Also drops any lookup entries whose shape was in neither array.
        polygonIdToItem.clear()
    }

    fun addPolygons(state: State, googleMap: GoogleMap) {
        when (state) {
            State.Clear -> clear()
            is State.Pins -> {
                // Moves the current shapes into `previousPolygons` so each incoming pin can
                // reclaim its existing shape instead of redrawing it.
                previousPolygons.clear()
                for (i in 0 until newPolygons.size()) {
                    previousPolygons.put(
                        newPolygons.keyAt(i),
                        newPolygons.valueAt(i)
                    )
                }
                newPolygons.clear()
                state.pins.forEach {
                    addPolygonFor(it, state.heatmapType, googleMap)
                }
                // Anything still left in `previousPolygons` belongs to an item absent from this
                // pin list, so it is taken off the map.
                removePreviousPolygons()
            }
        }
    }

    private fun getColorForProperty(
        item: PropertyAddressItemDelegate,
        heatmap: Heatmap
    ): Int {
        // An item with its own attributes is colored from them directly; otherwise the color comes
        // from the best-ranked matching child property.
        if (item.attributes != null) {
            return heatmap.type.getColorForPropertyAttributes(item.attributes)
        }

        // Properties matching the heatmap, most significant value for the heatmap type first
        val matchedProperties = item.properties
            ?.asSequence()
            ?.filter { it.delegate().matchesHeatmap(heatmap) }
            ?.sortedWith(
                when (heatmap.type) {
                    // `None` makes all properties compare equal; the sort is stable, so the first
                    // matching property in list order wins.
                    HsExploreSearchOffMarketHeatmapEnum.None ->
                        compareBy<HsPropertyAddressItem> { 0 }
                    // `nullsLast` puts properties without the value at the end. For example,
                    // likelihood values 0.2, null and 0.8 sort as 0.8, 0.2, null, and the color
                    // comes from 0.8.
                    HsExploreSearchOffMarketHeatmapEnum.LikelihoodToList ->
                        compareByDescending(nullsLast()) { it.delegate().attributes?.likelihoodToList?.value }
                    HsExploreSearchOffMarketHeatmapEnum.MLSStatus ->
                        compareByDescending(nullsLast()) { it.delegate().attributes?.mlsStatus?.sort }
                    HsExploreSearchOffMarketHeatmapEnum.Distressed ->
                        compareByDescending(nullsLast()) { it.delegate().attributes?.distressed?.value }
                    HsExploreSearchOffMarketHeatmapEnum.LastListDate ->
                        compareByDescending(nullsLast()) { it.delegate().attributes?.lastListedOn }
                    HsExploreSearchOffMarketHeatmapEnum.OwnershipTime ->
                        compareByDescending(nullsLast()) { it.delegate().attributes?.ownershipTime }
                    // `OwnershipType` and `LoanBalance` sort ascending, so the lowest value wins;
                    // the other types sort descending.
                    HsExploreSearchOffMarketHeatmapEnum.OwnershipType ->
                        compareBy(nullsLast()) { it.delegate().attributes?.ownershipType?.sort }
                    HsExploreSearchOffMarketHeatmapEnum.HomeEquity ->
                        compareByDescending(nullsLast()) { it.delegate().attributes?.equity }
                    HsExploreSearchOffMarketHeatmapEnum.CashBuyers ->
                        compareByDescending(nullsLast()) { if (it.delegate().attributes?.cashOnly == true) 1 else 0 }
                    HsExploreSearchOffMarketHeatmapEnum.LoanType ->
                        compareByDescending(nullsLast()) { it.delegate().attributes?.loan?.kind?.sort }
                    HsExploreSearchOffMarketHeatmapEnum.LoanBalance ->
                        compareBy(nullsLast()) { it.delegate().attributes?.loan?.balance }
                    HsExploreSearchOffMarketHeatmapEnum.LoanAge ->
                        compareByDescending(nullsLast()) { it.delegate().attributes?.mortgageAgeEnum?.value }
                    HsExploreSearchOffMarketHeatmapEnum.LoanRate ->
                        compareByDescending(nullsLast()) { it.delegate().attributes?.loan?.rate }
                }
            )
            ?.toList()
            .orEmpty()
        // When no property matches, null attributes are passed and the heatmap type chooses the
        // color for that case.
        return heatmap.type.getColorForPropertyAttributes(
            matchedProperties.firstOrNull()
                ?.delegate()?.attributes
        )
    }

    private fun addPolygonFor(item: PropertyAddressItemDelegate, heatmap: Heatmap, googleMap: GoogleMap) {
        // `getColorForProperty` returns a color resource id, which is resolved to an actual color
        // here.
        val fillColor = ContextCompat.getColor(context, getColorForProperty(item, heatmap))

        // A reclaimed shape keeps its geometry; only its fill color is refreshed for the current
        // heatmap.
        if (lookForPendingPolygon(item)) {
            newPolygons[item.id]?.fillColor(fillColor)
            return
        }

        // Each lat/lng list becomes one polygon, and lists that `buildPolygonOptions` rejects
        // (returns null for) are dropped.
        val polyOptions = item.listOfLatLngForPolygon.mapNotNull { latlngs ->
            ExploreMapUtil.buildPolygonOptions(latlngs)?.apply {
                fillColor(fillColor)
                // A 1 dp stroke, converted to pixels.
                strokeWidth(1.toPx.toFloat())
                strokeColor(Color.WHITE)
            }
        }
        if (polyOptions.isNotEmpty()) {
            // All of an item's polygons are kept as one `Shape`, so they are recolored and removed
            // together.
            val pg = Shape.HsPolygon(polyOptions.map { googleMap.addPolygon(it) })
            newPolygons.put(item.id, pg)
            polygonIdToItem[pg.id] = item
        } else {
            // Fallback when the item has no buildable outline: a 3 m radius dot at the item's
            // position with no visible stroke.
            val circleOptions = CircleOptions()
                .center(item.latLng)
                .fillColor(fillColor)
                .strokeColor(Color.TRANSPARENT)
                .radius(3.0)
            val circle = googleMap.addCircle(circleOptions)
            newPolygons.put(item.id, Shape.HsCircle(circle))
            polygonIdToItem[circle.id] = item
        }
    }

    /**
     * Looks for a previously added area polygon from a previous call to addPolygons().
     * If a previously added area is found, it is added to the new polygon map.
     * @param item the item to search for.
     * @return true if the polygon is found, false otherwise.
     */
    private fun lookForPendingPolygon(item: PropertyAddressItemDelegate): Boolean {
        // The entry is moved rather than copied, so `removePreviousPolygons` will not delete a
        // shape that is still in use.
        val previousPolygon = previousPolygons[item.id]
        return if (previousPolygon != null) {
            previousPolygons.remove(item.id)
            newPolygons.put(item.id, previousPolygon)
            true
        } else false
    }

    /**
     * Removes the previously added polygons and clears the polygon cache.
     */
    private fun removePreviousPolygons() {
        // Removes each leftover shape from the map and drops its lookup entry, so taps on stale
        // ids no longer resolve to an item.
        for (i in 0 until previousPolygons.size()) {
            val key = previousPolygons.keyAt(i)
            val polygon = previousPolygons.valueAt(i)
            polygonIdToItem.remove(polygon.id)
            polygon.remove()
        }
        previousPolygons.clear()
    }

    override fun findItemByMarkerId(id: String): SelectedMarkerItem? {
        // Polygon outlines have no selectable markers
        return null
    }

    override fun markerByItemId(id: Long): Marker? {
        // Polygon outlines have no selectable markers
        return null
    }
}
