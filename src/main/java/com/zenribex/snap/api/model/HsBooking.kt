/*
 * Holds one photographer booking that Gson fills from the named JSON keys. It is passed between
 * Android components as a Parcelable by writing its four fields in a fixed order.
 */
package com.zenribex.snap.api.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

data class HsBooking(
  @SerializedName("PhotographerName") val photographerName: String,
  @SerializedName("StartTime") val startTime: Date,
  @SerializedName("BookingUrl") val bookingUrl: String,
  @SerializedName("TourUrl") val tourUrl: String
) : Parcelable {
  override fun writeToParcel(parcel: Parcel, i: Int) = with(parcel) {
    writeString(photographerName)
    writeSerializable(startTime)
    writeString(bookingUrl)
    writeString(tourUrl)
  }

  override fun describeContents(): Int = 0

  companion object CREATOR : Parcelable.Creator<HsBooking> {
    /**
     * Reads the fields in exactly the order writeToParcel wrote them. A null string fails the !!
     * check, and a value that is not a Date fails the cast.
     */
    override fun createFromParcel(parcel: Parcel): HsBooking =
        HsBooking(parcel.readString()!!, parcel.readSerializable() as Date, parcel.readString()!!,
            parcel.readString()!!)

    override fun newArray(size: Int): Array<HsBooking?> {
      return arrayOfNulls(size)
    }
  }
}
