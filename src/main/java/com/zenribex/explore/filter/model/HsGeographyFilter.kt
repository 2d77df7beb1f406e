/*
 * Identifies a geography filter by shape type and numeric id, and carries it across Android
 * parcels.
 */
package com.zenribex.explore.filter.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HsGeographyFilter(
    @SerializedName("Type") val type: ShapeType,
    @SerializedName("Id") val id: Long
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // The type is written by its enum name, so the reader can rebuild it with valueOf.
            writeString(type.name)
            writeLong(id)
        }
    }

    companion object CREATOR: Parcelable.Creator<HsGeographyFilter> {

        override fun createFromParcel(parcel: Parcel): HsGeographyFilter =
            HsGeographyFilter(
                type = ShapeType.valueOf(parcel.readString()!!),
                id = parcel.readLong()
            )

        override fun newArray(size: Int): Array<HsGeographyFilter?> = arrayOfNulls(size)
    }
}
