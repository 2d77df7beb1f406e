/*
 * Defines two modes that can travel in a Parcel: writeToParcel stores only the constant's name,
 * and the CREATOR reads that name back and resolves it with valueOf.
 */
package com.zenribex.concierge.models

import android.os.Parcel
import android.os.Parcelable

enum class ConciergePosMode : Parcelable {

    Specials, Configurator;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int)
    {
        parcel.writeString(name)
    }


    companion object CREATOR : Parcelable.Creator<ConciergePosMode> {

        override fun createFromParcel(parcel: Parcel): ConciergePosMode {
            // valueOf throws if the string matches no constant, and the !! throws if the parcel
            // yields null.
            return ConciergePosMode.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ConciergePosMode?> {
            return arrayOfNulls(size)
        }
    }




}
