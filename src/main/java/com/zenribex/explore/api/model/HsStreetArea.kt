/*
 * Street-level area deserialized from JSON, carrying a rectangular extent as four edge values plus
 * encoded polygon segments. bounds builds a rectangle from the edges, and polygons decodes the
 * segments again on each access. polygonBounds fits the decoded outlines and falls back to the
 * rectangle when there are no segments.
 */
package com.zenribex.explore.api.model

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.gson.annotations.SerializedName
import com.zenribex.explore.api.HSAreaItem
import com.zenribex.map.HsMapUtilities
import com.zenribex.map.HsPolygon
import java.io.Serializable

data class HsStreetArea(
    @SerializedName("ID") val id: Long,
    @SerializedName("Name") val name: String,
    @SerializedName("Url") val url: String,
    @SerializedName("Area") val area: HSAreaItem?,
    @SerializedName("North") private val north: Double,
    @SerializedName("South") private val south: Double,
    @SerializedName("East") private val east: Double,
    @SerializedName("West") private val west: Double,
    @SerializedName("Segments") private val segments: List<String>? = emptyList(),
    @SerializedName("Status") val status: Int
) : Serializable {

    /**
     * The corners are south-west then north-east, the order the LatLngBounds constructor expects.
     */
    val bounds: LatLngBounds
        get() {
            return LatLngBounds(LatLng(south, west), LatLng(north, east))
        }

    // One decoded polygon group per encoded segment
    val polygons: List<List<HsPolygon>>
        get() {
            // A null segments list yields no polygons.
            return segments?.map { HsMapUtilities.getPolygonsFromEncodedString(it) } ?: emptyList()
        }

    val polygonBounds: LatLngBounds
        get() {
            if (polygons.isEmpty()) {
                return bounds
            }
            val builder = LatLngBounds.Builder()
            // Each outline point of each polygon in each group widens the box.
            polygons.forEach { groupOfPolygons ->
                groupOfPolygons.forEach { polygon ->
                    polygon.outline.forEach { latLng ->
                        builder.include(latLng)
                    }
                }
            }
            // Builder.build throws IllegalStateException when nothing was included, which happens
            // if every decoded outline is empty.
            return builder.build()
        }
}
