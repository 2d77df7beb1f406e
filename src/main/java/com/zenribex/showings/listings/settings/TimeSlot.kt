/*
 * Holds a daily time window as separate start and end hour/minute fields with an enabled flag, and
 * can be sent between Android components as a Parcelable. getUpdatedTimeSlot returns a new
 * immutable copy that keeps start no later than end by swapping in the old boundary when an edit
 * would invert the window. The parcel write order and the Creator's read order must stay in step,
 * and CREATOR exposes that Creator to the platform.
 */
package com.zenribex.showings.listings.settings

import android.os.Parcel
import android.os.Parcelable
import com.zenribex.common.models.TimeOfDay
import org.joda.time.DateTime

/**
 * Defaults give an enabled zero-length window at 9:00 to 9:00.
 */
data class TimeSlot(
        val startTimeHour: Int = 9,
        val startTimeMinute: Int = 0,
        val endTimeHour: Int = 9,
        val endTimeMinute: Int = 0,
        val isEnabled: Boolean = true) : Parcelable {

    /**
     * Recomputed on every read as today's date in the default zone at the start hour and minute,
     * with seconds and millis zeroed, so values read on different days differ.
     */
    val startDateTime: DateTime
        get() = DateTime.now().withTime(
                startTimeHour,
                startTimeMinute,
                0,
                0
        )

    val endDateTime: DateTime
        get() = DateTime.now().withTime(
                endTimeHour,
                endTimeMinute,
                0,
                0
        )

    /**
     * Applies newTime to the chosen boundary while keeping start <= end; equal times are allowed
     * and isEnabled is carried over by copy.
     */
    fun getUpdatedTimeSlot(newTime: TimeOfDay, isStartTime: Boolean): TimeSlot {

        if (isStartTime) {
            // Example for a 9:00–11:30 slot: new start 10:15 gives 10:15–11:30, new start 11:45
            // gives 11:30–11:45, and new start 12:00 gives 11:30–12:00, the old end becoming the
            // start.
            return if (newTime.hour <= endTimeHour) {
                if (newTime.hour != endTimeHour || newTime.minute <= endTimeMinute) {
                    copy(
                            startTimeHour = newTime.hour,
                            startTimeMinute = newTime.minute
                    )
                } else {
                    copy(
                            startTimeHour = endTimeHour,
                            startTimeMinute = endTimeMinute,
                            endTimeHour = newTime.hour,
                            endTimeMinute = newTime.minute
                    )
                }
            } else {
                copy(
                        startTimeHour = endTimeHour,
                        startTimeMinute = endTimeMinute,
                        endTimeHour = newTime.hour,
                        endTimeMinute = newTime.minute
                )
            }
        } else {
            // Mirror of the start case: for a 9:00–11:30 slot, new end 8:00 gives 8:00–9:00. The
            // copy arguments read this object's original start values, so the old start becomes
            // the end.
            return if (newTime.hour >= startTimeHour) {
                if (newTime.hour != startTimeHour || newTime.minute >= startTimeMinute) {
                    copy(
                            endTimeHour = newTime.hour,
                            endTimeMinute = newTime.minute
                    )
                } else {
                    copy(
                            startTimeHour = newTime.hour,
                            startTimeMinute = newTime.minute,
                            endTimeHour = startTimeHour,
                            endTimeMinute = startTimeMinute
                    )
                }
            } else {
                copy(
                        startTimeHour = newTime.hour,
                        startTimeMinute = newTime.minute,
                        endTimeHour = startTimeHour,
                        endTimeMinute = startTimeMinute
                )
            }
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Field order here must match the reads in createFromParcel, and the boolean is stored as 1 or
     * 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(startTimeHour)
        parcel.writeInt(startTimeMinute)
        parcel.writeInt(endTimeHour)
        parcel.writeInt(endTimeMinute)
        parcel.writeInt(if (isEnabled) 1 else 0)
    }

    class Creator : Parcelable.Creator<TimeSlot> {
        /**
         * Reads the four ints in write order; any nonzero last int counts as enabled.
         */
        override fun createFromParcel(parcel: Parcel) = TimeSlot(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0 // isEnabled
        )

        override fun newArray(size: Int): Array<TimeSlot?> = arrayOfNulls(size)
    }

    companion object {

        /**
         * JvmField makes this a plain static field, which the Android Parcelable mechanism looks
         * up by the name CREATOR.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TimeSlot> = Creator()
    }
}
