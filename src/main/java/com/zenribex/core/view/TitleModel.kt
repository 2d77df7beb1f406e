/*
 * Carries a row's title, subtitle and bold flag, with hand-written Parcelable support that stores
 * bold as an int.
 */
package com.zenribex.core.view

import android.os.Parcel
import android.os.Parcelable

data class TitleModel(val title: String, val subTitle: String, val bold: Boolean) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeInt(if (bold) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TitleModel> {
            override fun createFromParcel(parcel: Parcel): TitleModel {
                // Reads the fields in the order writeToParcel wrote them, and a null string throws
                // here.
                return TitleModel(parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<TitleModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
