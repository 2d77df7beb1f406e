/*
 * Holds a duration as a count plus a unit and implements Parcelable by hand, writing the length
 * and then the unit name, and reading them back in that same order.
 */
package com.zenribex.showings.common

import android.os.Parcel
import android.os.Parcelable

data class TimePeriod(
    val length: Int,
    val unitOfTime: TimeUnit
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(length)
        dest.writeString(unitOfTime.name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TimePeriod> {
            // valueOf throws on a name that matches no TimeUnit entry, and the !! throws if the
            // string read is null.
            override fun createFromParcel(parcel: Parcel) = TimePeriod(parcel.readInt(), TimeUnit.valueOf(parcel.readString()!!))
            override fun newArray(i: Int) = arrayOfNulls<TimePeriod>(i)
        }

        /**
         * Zero seconds.
         */
        val NONE = TimePeriod(0, TimeUnit.Second)
    }
}
