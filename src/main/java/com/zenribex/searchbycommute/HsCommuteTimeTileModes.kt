/*
 * Pairs a bitmask of available transport modes with a default mode. It is parcelled as the int
 * mask followed by the default's enum name.
 */
package com.zenribex.searchbycommute

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HsCommuteTimeTileModes(
    @SerializedName("Available") val available: Int,
    @SerializedName("Default") val default: HsCommuteTimeTransportationModeEnum,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(available)
        parcel.writeString(default.name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<HsCommuteTimeTileModes> {
        override fun createFromParcel(parcel: Parcel): HsCommuteTimeTileModes {
            // Reads in the same order as writeToParcel; valueOf throws if the stored name matches
            // no constant, and !! throws on a null string.
            return HsCommuteTimeTileModes(parcel.readInt(), HsCommuteTimeTransportationModeEnum.valueOf(parcel.readString()!!))
        }

        override fun newArray(size: Int): Array<HsCommuteTimeTileModes?> {
            return arrayOfNulls(size)
        }
    }
}
