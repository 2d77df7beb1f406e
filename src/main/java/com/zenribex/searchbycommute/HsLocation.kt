/*
 * A Parcelable coordinate pair read from the JSON keys "Latitude" and "Longitude".
 */
package com.zenribex.searchbycommute

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zenribex.snap.model.HasLatLng

data class HsLocation(
        @SerializedName("Latitude")
        override val latitude: Double,
        @SerializedName("Longitude")
        override val longitude: Double
) : HasLatLng, Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeDouble(latitude)
            writeDouble(longitude)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HsLocation> {
        override fun createFromParcel(parcel: Parcel): HsLocation {
            with(parcel) {
                // Kotlin evaluates arguments left to right, so the first readDouble becomes
                // latitude, matching the order writeToParcel uses.
                return HsLocation(readDouble(), readDouble())
            }
        }

        override fun newArray(size: Int): Array<HsLocation?> {
            return arrayOfNulls(size)
        }
    }
}
