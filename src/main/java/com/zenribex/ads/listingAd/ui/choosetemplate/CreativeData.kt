/*
 * Parcelable pair of a creative id and a creative type code, written and read back as two ints in
 * that order.
 */
package com.zenribex.ads.listingAd.ui.choosetemplate

import android.os.Parcel
import android.os.Parcelable

data class CreativeData(val creativeID: Int, val creativeType: Int) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(creativeID)
        parcel.writeInt(creativeType)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit the static CREATOR field that Parcelable
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<CreativeData> {
        override fun createFromParcel(parcel: Parcel): CreativeData {
            return CreativeData(parcel)
        }

        override fun newArray(size: Int): Array<CreativeData?> {
            return arrayOfNulls(size)
        }
    }
}
