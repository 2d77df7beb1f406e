/*
 * Wraps a single upper bound, written by Gson under "Value", and parcels it as one int.
 */
package com.zenribex.explore.filter.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MaximumFilter<T>(@SerializedName("Value") val maximum: T) : Parcelable {
    /**
     * Reads one int and casts it to T, so it pairs with writeToParcel when T is Int.
     */
    constructor(parcel: Parcel) : this(parcel.readInt() as T)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes the maximum when it is an Int; CREATOR.createFromParcel then reads it back as a
        // MaximumFilter<Int>.
        when (maximum) {
            is Int -> dest.writeInt(maximum)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MaximumFilter<*>> {
        override fun createFromParcel(parcel: Parcel): MaximumFilter<Int> {
            return MaximumFilter(parcel)
        }

        override fun newArray(size: Int): Array<MaximumFilter<*>?> {
            return arrayOfNulls(size)
        }
    }
}
