/*
 * Holds one or more polygons both as comma-joined encoded polyline strings and as nested
 * HsLocation lists, and fills whichever form is missing at construction from the other. Map code
 * reaches the polygon data through HasListOfLatLngForPolygon, a bounding rectangle of the first
 * polygon, and an id hashed from the encoded string. Parceling writes the string, a presence flag
 * and the nested lists. The creator reads them back in that order before init reconciles the two
 * forms.
 */
package com.zenribex.explore.filter.model

import android.os.Parcel
import android.os.Parcelable

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.gson.annotations.SerializedName
import com.google.maps.android.PolyUtil
import com.zenribex.explore.api.model.HasListOfLatLngForPolygon
import com.zenribex.map.HsMapUtilities
import com.zenribex.map.HsPolygon
import com.zenribex.searchbycommute.HsLocation

import kotlin.jvm.JvmStatic

data class HsCustomPolygon(
    @SerializedName("EncodedPolygons")
    var encodedPolygons: String?,
    @SerializedName("Polygons")
    var polygons: List<List<HsLocation>>?
) : HasListOfLatLngForPolygon, Parcelable {

    /**
     * Encoding runs first, so when only polygons is given both fields end up set; when both are
     * null, both stay null and isValid returns false.
     */
    init {
        if (encodedPolygons == null) {
            encodedPolygons = generateEncodedPolygons()
        }
        if (polygons == null) {
            polygons = encodedPolygons?.let { encoded ->
                encoded.split(",").map { part ->
                    PolyUtil.decode(part).map { latLng ->
                        HsLocation(latLng.latitude, latLng.longitude)
                    }
                }
            }
        }
    }

    /**
     * Equal encoded strings give equal ids, and a polygon with no encoded string gets 0.
     */
    override fun getId(): Long =
        encodedPolygons?.hashCode()?.toLong() ?: 0

    override fun getListOfLatLngForPolygon(): List<HsPolygon> {
        // The encoded string wins when present and is decoded by HsMapUtilities; the nested lists
        // are used only when it is null, and an empty list is returned when both are null.
        return encodedPolygons?.let { HsMapUtilities.getPolygonsFromEncodedString(it) }
            ?: polygons?.map { latLngList ->
                HsPolygon().apply {
                    outline = latLngList.map { latLng ->
                        LatLng(latLng.latitude, latLng.longitude)
                    }
                }
            } ?: emptyList()
    }

    fun isValid(): Boolean {
        return encodedPolygons != null || polygons != null
    }

    /**
     * Covers only the first polygon, and it needs at least one polygon with at least one point,
     * because first() and build() throw otherwise.
     */
    val bounds: LatLngBounds get() {
        return LatLngBounds.builder().apply {
            getFirstPolygonAsLatLngList().forEach { latLng ->
                include(latLng)
            }
        }.build()
    }

    private fun getLatLngList(): List<List<LatLng>> {
        // Unlike getListOfLatLngForPolygon, this prefers the nested lists and decodes the string
        // only when they are null.
        return polygons?.let { latLngList ->
            latLngList.map { location ->
                location.map { latLng ->
                    LatLng(latLng.latitude, latLng.longitude)
                }
            }
        } ?: encodedPolygons?.split(",")?.map { PolyUtil.decode(it) }.orEmpty()
    }

    private fun getFirstPolygonAsLatLngList(): List<LatLng> {
        return getLatLngList().first()
    }

    private fun generateEncodedPolygons(): String? {
        return polygons?.let { locations ->
            val polygons = locations.map { location ->
                location.map { latLng ->
                    LatLng(latLng.latitude, latLng.longitude)
                }
            }
            polygons.joinToString(",") { latLngList ->
                PolyUtil.encode(latLngList)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(encodedPolygons)
        // After the string comes 0 when there are no lists; otherwise it is 1, then the polygon
        // count, then for each polygon its point count followed by its points.
        polygons?.let { list ->
            dest.writeInt(1)
            dest.writeInt(list.size)
            list.forEach { location ->
                dest.writeInt(location.size)
                location.forEach { it.writeToParcel(dest, flags) }
            }
        } ?: dest.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HsCustomPolygon> = object : Parcelable.Creator<HsCustomPolygon> {
            override fun createFromParcel(source: Parcel): HsCustomPolygon {
                return HsCustomPolygon(
                    source.readString(),
                    if (source.readInt() == 0) null
                    else {
                        // The outer size is read before the inner sizes overwrite count
                        var count = source.readInt()
                        MutableList(count) {
                            count = source.readInt()
                            MutableList(count) {
                                HsLocation.CREATOR.createFromParcel(source)
                            }
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<HsCustomPolygon?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun fromLatLngList(points: List<List<LatLng>>): HsCustomPolygon {
            // Both forms are built here, so init finds neither field null and leaves them as
            // given.
            val encodedPolygons = points.joinToString(",") { latLngList ->
                PolyUtil.encode(latLngList)
            }
            val latLngPoints = points.map { latLngList ->
                latLngList.map { latLng ->
                    HsLocation(latLng.latitude, latLng.longitude)
                }
            }
            return HsCustomPolygon(encodedPolygons, latLngPoints)
        }
    }
}
