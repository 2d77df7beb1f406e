/*
 * Carries a bookings query result: an error code, the upcoming and completed bookings, and a URL,
 * filled by Gson and passed as a Parcelable. isSuccess treats only error code 0 as success. Each
 * list is written as its size followed by each booking's fields, so reading must mirror writing.
 */
package com.zenribex.snap.api.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HsGetBookingsResult(
  @SerializedName("ErrorCode") private val errorCode: Int,
  @SerializedName("UpcomingBookings") val upcomingBookings: List<HsBooking>,
  @SerializedName("CompleteBookings") val completeBookings: List<HsBooking>,
  @SerializedName("Url") val url: String
) : Parcelable {
  fun isSuccess() = errorCode == 0

  override fun writeToParcel(parcel: Parcel, i: Int) = with(parcel) {
    writeInt(errorCode)
    writeInt(upcomingBookings.size)
    upcomingBookings.forEach { it.writeToParcel(parcel, i) }
    writeInt(completeBookings.size)
    completeBookings.forEach { it.writeToParcel(parcel, i) }
    writeString(url)
  }

  override fun describeContents(): Int = 0

  companion object CREATOR : Parcelable.Creator<HsGetBookingsResult> {
    override fun createFromParcel(parcel: Parcel): HsGetBookingsResult {
      // Arguments are read in order: first the error code, then each list reads its count and that
      // many bookings. For example, a count of 2 is followed by two booking records, then the URL
      // comes last.
      return HsGetBookingsResult(parcel.readInt(),
          mutableListOf<HsBooking>().also { list -> repeat(parcel.readInt()) { list.add(HsBooking.CREATOR.createFromParcel(parcel)) } },
          mutableListOf<HsBooking>().also { list -> repeat(parcel.readInt()) { list.add(HsBooking.CREATOR.createFromParcel(parcel)) } },
          parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<HsGetBookingsResult?> {
      return arrayOfNulls(size)
    }
  }
}
