/*
 * Carries one metric's daily insight figures for a location, decoded from JSON keyed by the
 * SerializedName names and passed between Android components as a Parcelable. writeToParcel
 * flattens the four strings, the Date and twenty long counters into a Parcel in a fixed order, and
 * CREATOR.createFromParcel reads them back in that same order to rebuild the object. The two sides
 * share no state; they agree only on the sequence and type of each write and read.
 */
package com.zenribex.ads.gmb.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * The SerializedName annotation maps each property to its JSON key, so renaming a Kotlin property
 * leaves the JSON key it reads unchanged.
 */
data class HsGmbLocationInsight(
        @SerializedName("ID") val id: String,
        @SerializedName("LocationId") val locationId: String,
        @SerializedName("Metric") val metric: String,
        @SerializedName("DisplayName") val displayName: String,
        @SerializedName("Date") val date: Date,
        @SerializedName("Value") val value: Long,
        @SerializedName("Total") val total: Long,
        @SerializedName("TotalTrailing1Day") val totalTrailing1Day: Long,
        @SerializedName("TotalTrailing2Day") val totalTrailing2Day: Long,
        @SerializedName("TotalTrailing3Day") val totalTrailing3Day: Long,
        @SerializedName("TotalTrailing4Day") val totalTrailing4Day: Long,
        @SerializedName("TotalTrailing5Day") val totalTrailing5Day: Long,
        @SerializedName("TotalTrailing6Day") val totalTrailing6Day: Long,
        @SerializedName("TotalTrailing7Day") val totalTrailing7Day: Long,
        @SerializedName("MonthToDateTotal") val monthToDateTotal: Long,
        @SerializedName("YearToDateTotal") val yearToDateTotal: Long,
        @SerializedName("SevenDayMovingAverage") val sevenDayMovingAverage: Long,
        @SerializedName("ThirtyDayMovingAverage") val thirtyDayMovingAverage: Long,
        @SerializedName("SixtyDayMovingAverage") val sixtyDayMovingAverage: Long,
        @SerializedName("NinetyDayMovingAverage") val ninetyDayMovingAverage: Long,
        @SerializedName("SevenDayMovingTotal") val sevenDayMovingTotal: Long,
        @SerializedName("ThirtyDayMovingTotal") val thirtyDayMovingTotal: Long,
        @SerializedName("SixtyDayMovingTotal") val sixtyDayMovingTotal: Long,
        @SerializedName("NinetyDayMovingTotal") val ninetyDayMovingTotal: Long
): Parcelable {
    // Zero tells the framework that the parcel holds no file descriptors.
    override fun describeContents() = 0

    // A Parcel stores no field names, so this write order is the format itself: moving, adding or
    // removing a line here needs the same change in createFromParcel, or every later value is read
    // into the wrong property.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(locationId)
        writeString(metric)
        writeString(displayName)
        // The Date goes through Java serialization, which is why the reader uses readSerializable
        // and casts the result back to Date.
        writeSerializable(date)
        writeLong(value)
        writeLong(total)
        writeLong(totalTrailing1Day)
        writeLong(totalTrailing2Day)
        writeLong(totalTrailing3Day)
        writeLong(totalTrailing4Day)
        writeLong(totalTrailing5Day)
        writeLong(totalTrailing6Day)
        writeLong(totalTrailing7Day)
        writeLong(monthToDateTotal)
        writeLong(yearToDateTotal)
        writeLong(sevenDayMovingAverage)
        writeLong(thirtyDayMovingAverage)
        writeLong(sixtyDayMovingAverage)
        writeLong(ninetyDayMovingAverage)
        writeLong(sevenDayMovingTotal)
        writeLong(thirtyDayMovingTotal)
        writeLong(sixtyDayMovingTotal)
        writeLong(ninetyDayMovingTotal)
    }

    companion object {
        /**
         * The Android framework looks up CREATOR by reflection as a static field, which JvmField
         * provides; nothing in Kotlin calls it directly, hence the suppression.
         */
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<HsGmbLocationInsight> = object :
                Parcelable.Creator<HsGmbLocationInsight> {

            override fun createFromParcel(parcel: Parcel): HsGmbLocationInsight {
                // The reads mirror the writes one for one. The non-null assertions hold for
                // parcels made by writeToParcel, since its four strings come from non-null
                // properties.
                return HsGmbLocationInsight(
                        id = parcel.readString()!!,
                        locationId = parcel.readString()!!,
                        metric = parcel.readString()!!,
                        displayName = parcel.readString()!!,
                        date = parcel.readSerializable() as Date,
                        value = parcel.readLong(),
                        total = parcel.readLong(),
                        totalTrailing1Day = parcel.readLong(),
                        totalTrailing2Day = parcel.readLong(),
                        totalTrailing3Day = parcel.readLong(),
                        totalTrailing4Day = parcel.readLong(),
                        totalTrailing5Day = parcel.readLong(),
                        totalTrailing6Day = parcel.readLong(),
                        totalTrailing7Day = parcel.readLong(),
                        monthToDateTotal = parcel.readLong(),
                        yearToDateTotal = parcel.readLong(),
                        sevenDayMovingAverage = parcel.readLong(),
                        thirtyDayMovingAverage = parcel.readLong(),
                        sixtyDayMovingAverage = parcel.readLong(),
                        ninetyDayMovingAverage = parcel.readLong(),
                        sevenDayMovingTotal = parcel.readLong(),
                        thirtyDayMovingTotal = parcel.readLong(),
                        sixtyDayMovingTotal = parcel.readLong(),
                        ninetyDayMovingTotal = parcel.readLong()
                )
            }

            // Returns an array of the requested size filled with nulls for the framework to fill
            // in; for example, size 3 gives [null, null, null].
            override fun newArray(size: Int): Array<out HsGmbLocationInsight?> {
                return arrayOfNulls(size)
            }
        }
    }
}
