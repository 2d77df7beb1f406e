/*
 * Carries one row of ad statistics (video views, views, clicks, reach and an optional date) tagged
 * with a breakdownType bit mask whose bits match HsAdReportBreakDownType values. The is* helpers
 * each test one bit of that mask. Reading and writing the parcel keep the same order: four ints, a
 * long, and a serializable date.
 */
package com.zenribex.ads.subscriptionAd.api.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

// Receiving data from the api : ad performance checks
data class HsAdReportStats(

    @SerializedName("VideoViews")
    val videoViews: Int,

    @SerializedName("Views")
    val views: Int,

    @SerializedName("Clicks")
    val clicks: Int,

    @SerializedName("Reach")
    val reach: Int,

    @SerializedName("BreakdownType")
    val breakdownType: Long,

    @SerializedName("Date")
    val date: Date?

) : Parcelable {

    // Constructor to create an instance from a Parcel
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readSerializable() as Date?
    )

    /**
     * Masks out the Desktop bit; for example, a breakdownType of (1L shl 14) or (1L shl 1) = 16386
     * gives 16386 and 16384 = 16384, so the result is true whatever other bits are set.
     */
    fun isDesktop(): Boolean {
        return breakdownType and HsAdReportBreakDownType.Desktop.value != 0L
    }

    fun isMobile(): Boolean {
        return breakdownType and HsAdReportBreakDownType.Mobile.value != 0L
    }

    fun isMale(): Boolean {
        return breakdownType and HsAdReportBreakDownType.Male.value != 0L
    }

    fun isFemale(): Boolean {
        return breakdownType and HsAdReportBreakDownType.Female.value != 0L
    }

    /**
     * Tests only the UnknownGender bit; the unknown age and unknown device bits are not
     * considered.
     */
    fun isUnknown(): Boolean {
        return breakdownType and HsAdReportBreakDownType.UnknownGender.value != 0L
    }

    // Writes the data of this HsAdReportStats instance to a Parcel.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order must match the Parcel constructor: four ints, then the long mask, then the
        // date.
        parcel.writeInt(videoViews)
        parcel.writeInt(views)
        parcel.writeInt(clicks)
        parcel.writeInt(reach)
        parcel.writeLong(breakdownType)
        // A null date is also written with writeSerializable, and the constructor's cast to Date?
        // accepts the null when it is read back.
        parcel.writeSerializable(date)
    }


    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HsAdReportStats> {
        override fun createFromParcel(parcel: Parcel): HsAdReportStats {
            return HsAdReportStats(parcel)
        }

        override fun newArray(size: Int): Array<HsAdReportStats?> {
            return arrayOfNulls(size)
        }
    }
}
