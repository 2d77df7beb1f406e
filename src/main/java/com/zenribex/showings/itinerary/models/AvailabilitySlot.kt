/*
 * Holds one bookable time slot and converts it to and from an Android Parcel. writeToParcel and
 * Creator.createFromParcel must handle the same fields in the same order: the date, the booking
 * type name, an optional duration, two optional lists of enum names, and then the availability
 * flag.
 */
package com.zenribex.showings.itinerary.models

import android.os.Parcel
import android.os.Parcelable
import com.zenribex.showings.common.ShowingType
import com.zenribex.showings.common.TimePeriod
import com.zenribex.showings.common.TourType
import org.joda.time.DateTime

data class AvailabilitySlot(
    val dateTime: DateTime,
    val bookingType: BookingType,
    val duration: TimePeriod?,
    val tourTypes: List<TourType>?,
    val showingTypes: List<ShowingType>?,
    val available: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // DateTime is written with Java serialization, so the reader has to cast the result of
        // readSerializable back to DateTime.
        parcel.writeSerializable(dateTime)
        parcel.writeString(bookingType.name)
        // Each nullable field is preceded by a 1 or 0 marker so the reader knows whether any data
        // follows.
        if (duration != null) {
            parcel.writeInt(1)
            duration.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        if (tourTypes != null) {
            parcel.writeInt(1)
            parcel.writeInt(tourTypes.size)
            // Enum values are written by name, and the reader rebuilds them with valueOf, which
            // throws if a name has no matching constant.
            tourTypes.map {
                parcel.writeString(it.name)
            }
        } else {
            parcel.writeInt(0)
        }
        if (showingTypes != null) {
            parcel.writeInt(1)
            parcel.writeInt(showingTypes.size)
            showingTypes.map {
                parcel.writeString(it.name)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(if (available) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AvailabilitySlot> {
        override fun createFromParcel(parcel: Parcel): AvailabilitySlot {
            val dateTime = parcel.readSerializable() as DateTime
            // The !! assumes a name was always written; a null string throws here.
            val bookingType = BookingType.valueOf(parcel.readString()!!)
            // TimePeriod's own creator reads the duration, which matches the
            // duration.writeToParcel call used when writing.
            val duration = if (parcel.readInt() != 0) TimePeriod.CREATOR.createFromParcel(parcel) else null
            // Each list is preceded by a presence flag and then its size
            val tourTypes = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val list = ArrayList<TourType>(size)
                for (i in 0 until size) {
                    list.add(TourType.valueOf(parcel.readString()!!))
                }
                list
            } else null
            val showingTypes = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val list = ArrayList<ShowingType>(size)
                for (i in 0 until size) {
                    list.add(ShowingType.valueOf(parcel.readString()!!))
                }
                list
            } else null
            val available = parcel.readInt() != 0
            return AvailabilitySlot(dateTime, bookingType, duration, tourTypes, showingTypes, available)
        }

        override fun newArray(size: Int): Array<AvailabilitySlot?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AvailabilitySlot> = Creator()
    }
}
