/*
 * Holds one place's commute figures, read by Gson from capitalized JSON keys, and formats the
 * in-traffic duration for display. Parcelable is written by hand, so writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order, beginning with the nested
 * place's own parcel data.
 */
package com.zenribex.searchbycommute

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlin.math.roundToInt

data class HsCommuteTime(
      @SerializedName("Place") val place:HsCommuteTimePlace,
      @SerializedName("Distance") val distance:Int,
      @SerializedName("Duration") val duration:Int,
      @SerializedName("DurationInTraffic") val durationInTraffic:Int,
      val enabledMode:HsCommuteTimeTransportationModeEnum? = null,
      @SerializedName("Status") val status:Int) : Parcelable {

      /**
       * Converts the raw status integer to CommuteTimeStatus on every access; nothing is stored.
       */
      private val commuteTimeStatus:CommuteTimeStatus
            get() = CommuteTimeStatus.fromValue(status)

      fun durationString():String {

            // An Unknown status shows a placeholder instead of a number of minutes.
            if (commuteTimeStatus == CommuteTimeStatus.Unknown)
                  return "--"

            // Converts seconds to minutes and rounds a half upward: 270 s is 4.5 min, which rounds
            // to 5 and is shown as "5"; 3700 s rounds to 62 and is shown as "> 60".
            val roundedMinutes = (durationInTraffic/60.0).roundToInt()

            return when {
                  roundedMinutes < 5 -> "< 5"
                  roundedMinutes > 60 -> "> 60"
                  else -> roundedMinutes.toString()
            }
      }

      override fun describeContents(): Int {
            return 0
      }

      override fun writeToParcel(dest: Parcel, flags: Int) {
            // The place is written first, so createFromParcel must read it first.
            place.writeToParcel(dest, flags)
            dest.writeInt(distance)
            dest.writeInt(duration)
            dest.writeInt(durationInTraffic)
            // presence flag followed by the enum name
            if (enabledMode == null) {
                  dest.writeInt(0)
            } else {
                  dest.writeInt(1)
                  dest.writeString(enabledMode.name)
            }
            dest.writeInt(status)
      }

      companion object CREATOR : Parcelable.Creator<HsCommuteTime> {
            override fun createFromParcel(parcel: Parcel): HsCommuteTime {
                  // Reads back in the order of writeToParcel: the place, then three ints, the mode
                  // flag and optional enum name, and last the status.
                  return HsCommuteTime(
                        HsCommuteTimePlace.CREATOR.createFromParcel(parcel),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        if (parcel.readInt() == 0) null else HsCommuteTimeTransportationModeEnum.valueOf(parcel.readString()!!),
                        parcel.readInt())
            }

            override fun newArray(size: Int): Array<HsCommuteTime?> {
                  return arrayOfNulls(size)
            }
      }
}
