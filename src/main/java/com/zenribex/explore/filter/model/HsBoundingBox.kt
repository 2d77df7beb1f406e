/*
 * Represents a map rectangle as a latitude range and a longitude range, converts it to and from a
 * Maps SDK LatLngBounds, and parcels both ranges as nested Parcelables.
 */
package com.zenribex.explore.filter.model

import android.os.Parcel
import android.os.Parcelable

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.gson.annotations.SerializedName

import kotlin.jvm.JvmStatic
import kotlin.math.max
import kotlin.math.min

data class HsBoundingBox(
    @SerializedName("Latitude")
    val latitude: RangeFilter<Double>,
    @SerializedName("Longitude")
    val longitude: RangeFilter<Double>
) : Parcelable {

    /**
     * The min and max calls pick the southwest and northeast corners however each range stores its
     * ends, so a range with minimum 10 and maximum 5 still puts latitude 5 at the southwest.
     * LatLngBounds itself rejects a southwest latitude above the northeast one.
     */
    fun toLatLngBounds(): LatLngBounds {
        return LatLngBounds(
            LatLng(
                min(latitude.minimum, latitude.maximum),
                min(longitude.minimum, longitude.maximum)
            ),
            LatLng(
                max(latitude.minimum, latitude.maximum),
                max(longitude.minimum, longitude.maximum)
            )
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(latitude, flags)
        dest.writeParcelable(longitude, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HsBoundingBox> = object : Parcelable.Creator<HsBoundingBox> {

            // Reads the ranges in the order writeToParcel wrote them, latitude first; the !!
            // throws if either entry comes back null.
            override fun createFromParcel(source: Parcel): HsBoundingBox {
                return HsBoundingBox(
                    source.readParcelable<RangeFilter<Double>>(HsBoundingBox::class.java.classLoader)!!,
                    source.readParcelable<RangeFilter<Double>>(HsBoundingBox::class.java.classLoader)!!
                )
            }

            override fun newArray(size: Int): Array<HsBoundingBox?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun fromLatLngBounds(latLngBounds: LatLngBounds): HsBoundingBox {
            return HsBoundingBox(
                RangeFilter(
                    latLngBounds.southwest.latitude to latLngBounds.northeast.latitude
                ),
                RangeFilter(
                    latLngBounds.southwest.longitude,
                    latLngBounds.northeast.longitude
                )
            )
        }
    }
}
