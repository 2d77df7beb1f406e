/*
 * Carries a start and end Joda DateTime through a Parcel by writing each as a Serializable.
 * CREATOR reads them back in the same order.
 */
package com.zenribex.common

import android.os.Parcel
import android.os.Parcelable

import org.joda.time.DateTime

data class DateTimeRange(
    val start: DateTime,
    val end: DateTime
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(start)
        parcel.writeSerializable(end)
    }

    companion object CREATOR : Parcelable.Creator<DateTimeRange> {
        override fun createFromParcel(parcel: Parcel): DateTimeRange {
            // The reads must match the write order, start then end. Swapping them would swap the
            // fields.
            return DateTimeRange(parcel.readSerializable() as DateTime, parcel.readSerializable() as DateTime)
        }

        override fun newArray(size: Int): Array<DateTimeRange?> {
            return arrayOfNulls(size)
        }
    }
}
