/*
 * Models one selectable preference option with a name, an int value and a mutable selected flag,
 * and parcels the three fields in that order.
 */
package com.zenribex.notifications.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class HsPreferenceItem(
        @SerializedName("Name")val name: String,
        @SerializedName("Value")val value: Int,
        @SerializedName("Selected")var selected: Boolean
): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HsPreferenceItem> = object : Parcelable.Creator<HsPreferenceItem> {
            override fun createFromParcel(parcel: Parcel) = HsPreferenceItem(parcel.readString(), parcel.readInt(), parcel.readInt() != 0)

            override fun newArray(size: Int) = arrayOfNulls<HsPreferenceItem>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(value)
        // The parcel stores the Boolean as an int: true writes 1, and on reading any nonzero value
        // becomes true.
        parcel.writeInt(if (selected) 1 else 0)
    }
}
