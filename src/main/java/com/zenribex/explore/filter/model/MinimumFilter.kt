/*
 * Wraps a single lower bound, written by Gson under "Value", and parcels it as one int;
 * ParkingFilter nests one for its space count.
 */
package com.zenribex.explore.filter.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MinimumFilter<T>(@SerializedName("Value") val minimum: T) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readInt() as T)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Casts to Int before writing, matching the single readInt in the Parcel constructor, so
        // the Parcel form holds just that int.
        dest.writeInt(minimum as Int)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MinimumFilter<*>> {
        /**
         * Always builds a MinimumFilter<Int>; the star type lets this one creator stand for the
         * class whatever T is declared.
         */
        override fun createFromParcel(parcel: Parcel): MinimumFilter<*> {
            return MinimumFilter<Int>(parcel)
        }

        override fun newArray(size: Int): Array<MinimumFilter<*>?> {
            return arrayOfNulls(size)
        }
    }
}
