/*
 * Holds one day's opening and closing times as strings, plus an open flag. isOpen has no
 * SerializedName, so Gson maps it under its own field name. It is the only mutable property.
 */
package com.zenribex.ads.gmb.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HsGmbHours(
        @SerializedName("Day")
        val day: String,
        @SerializedName("OpenTime")
        val openTime: String,
        @SerializedName("CloseTime")
        val closeTime: String,
        var isOpen: Boolean
) : Parcelable {
    /**
     * Reads the strings in the order day, open time, close time, then the flag as an int, matching
     * writeToParcel. Any nonzero int reads back as open.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(day)
        dest.writeString(openTime)
        dest.writeString(closeTime)
        // Writes the flag as 1 or 0 to match the nonzero check when the parcel is read.
        dest.writeInt(if (isOpen) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HsGmbHours> = object : Parcelable.Creator<HsGmbHours> {
            override fun createFromParcel(parcel: Parcel): HsGmbHours {
                return HsGmbHours(parcel)
            }

            override fun newArray(size: Int): Array<HsGmbHours?> {
                return arrayOfNulls(size)
            }
        }
    }
}
