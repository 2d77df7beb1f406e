/*
 * Holds one map cluster of property addresses as Gson reads it from JSON: a center point, a count,
 * a proportion, a north/south/east/west box, a status and a category. It implements
 * HasInfoForMarker so a map renderer can place it by latitude, longitude and markerId, and it is
 * Parcelable so it can travel in a Bundle. Every constructor parameter has a default, so Kotlin
 * also generates a no-argument constructor. The bounds property turns the four edges into a box,
 * and ClusterCategory maps the codes "0" to "6" to fill and border colors.
 */
package com.zenribex.snap.api.model

import android.os.Parcelable
import androidx.annotation.ColorRes
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.gson.annotations.SerializedName
import com.zenribex.explore.map.renderer.HasInfoForMarker
import com.zenribex.shared_res.R
import kotlinx.parcelize.Parcelize

@Parcelize
data class HsPropertyAddressCluster(
    @SerializedName("Latitude") override val latitude: Double = 0.0,
    @SerializedName("Longitude") override val longitude: Double = 0.0,
    @SerializedName("Count") val count: Int = 0,
    @SerializedName("Proportion") val proportion: Double = 0.0,
    @SerializedName("North") val north: Float = 0f,
    @SerializedName("South") val south: Float = 0f,
    @SerializedName("East") val east: Float = 0f,
    @SerializedName("West") val west: Float = 0f,
    @SerializedName("Status") val status: Int = 0,
    @SerializedName("Category") val category: ClusterCategory = ClusterCategory.NONE
) : Parcelable, HasInfoForMarker {

    /**
     * The data-class hashCode is built from all ten constructor properties, so two clusters with
     * equal fields get the same id.
     */
    override val markerId: Long get() {
        return hashCode().toLong()
    }

    /**
     * The southwest corner is built from south and west and the northeast corner from north and
     * east; the Float edges are widened to Double, so they carry only Float precision.
     */
    val bounds: LatLngBounds
        get() = LatLngBounds(
            LatLng(south.toDouble(), west.toDouble()), LatLng(north.toDouble(), east.toDouble())
        )

    enum class ClusterCategory(
        @ColorRes
        val colorResId: Int,
        @ColorRes
        val borderColorResId: Int
    ) {
        // The annotation names are the JSON codes; OPEN_HOUSE reuses ACTIVE's green pair and
        // OFF_MARKET reuses NONE's blue pair.
        @SerializedName("0")
        NONE(R.color.marker_blue, R.color.marker_blue_border),

        @SerializedName("1")
        COMING_SOON(R.color.marker_yellow, R.color.marker_yellow_border),

        @SerializedName("2")
        ACTIVE(R.color.marker_green, R.color.marker_green_border),

        @SerializedName("3")
        CONTRACT(R.color.marker_orange, R.color.marker_orange_border),

        @SerializedName("4")
        SOLD(R.color.marker_red, R.color.marker_red_border),

        @SerializedName("5")
        OPEN_HOUSE(R.color.marker_green, R.color.marker_green_border),

        @SerializedName("6")
        OFF_MARKET(R.color.marker_blue, R.color.marker_blue_border),
    }
}
