/*
 * Holds a commute polygon response: an encoded polygon string, its north/south/east/west bounding
 * box and an error code. It supplies map drawing through HasListOfLatLngForPolygon by decoding the
 * string with HsMapUtilities, and it exposes the box as LatLngBounds. The parcel order is polygon,
 * north, south, east, west, errorCode, errorText, and both directions use it.
 */
package com.zenribex.searchbycommute

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.gson.annotations.SerializedName
import com.zenribex.explore.api.model.HasListOfLatLngForPolygon
import com.zenribex.map.HsMapUtilities
import com.zenribex.map.HsPolygon

data class HsCommuteTimeGetPolygonResult(
      @SerializedName("Polygon") val polygon:String,
      @SerializedName("North") val north:Double,
      @SerializedName("South") val south:Double,
      @SerializedName("East") val east:Double,
      @SerializedName("West") val west:Double,
      @SerializedName("ErrorCode") val errorCode:Int,
      @SerializedName("ErrorText") val errorText:String) : HasListOfLatLngForPolygon, Parcelable {

      /**
       * The ID comes from the data-class hashCode, so equal results share an ID and unequal
       * results can still collide.
       */
      override fun getId(): Long {
            return hashCode().toLong()
      }

      override fun getListOfLatLngForPolygon(): List<HsPolygon> {
            // The polygon string is decoded again on every call; the result is not cached.
            return HsMapUtilities.getPolygonsFromEncodedString(polygon)
      }

      /**
       * LatLngBounds takes the southwest corner first and then the northeast corner; for example,
       * south 40, west -75, north 41 and east -74 give the corners (40,-75) and (41,-74).
       */
      val bounds: LatLngBounds
            get() = LatLngBounds(LatLng(south, west), LatLng(north, east))

      companion object CREATOR : Parcelable.Creator<HsCommuteTimeGetPolygonResult> {
            override fun createFromParcel(parcel: Parcel): HsCommuteTimeGetPolygonResult {
                  // The reads follow the write order exactly; both readString()!! calls throw if a
                  // string was written as null.
                  return HsCommuteTimeGetPolygonResult(parcel.readString()!!, parcel.readDouble(), parcel.readDouble(), parcel.readDouble(), parcel.readDouble(), parcel.readInt(), parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<HsCommuteTimeGetPolygonResult?> {
                  return arrayOfNulls(size)
            }
      }

      val isSuccess:Boolean
            get() = errorCode == Error.Success.code

      /**
       * Returns the enum value rather than text, and any unrecognized code falls back to
       * UnknownError.
       */
      val error:Error
            get() = when (errorCode) {
                  Error.Success.code -> Error.Success
                  Error.UnknownError.code -> Error.UnknownError
                  Error.NoResults.code -> Error.NoResults
                  Error.NotSupported.code -> Error.NotSupported
                  Error.NotInMetroArea.code -> Error.NotInMetroArea
                  else -> Error.UnknownError
            }

      override fun describeContents(): Int {
            return 0
      }

      override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(polygon)
            dest.writeDouble(north)
            dest.writeDouble(south)
            dest.writeDouble(east)
            dest.writeDouble(west)
            dest.writeInt(errorCode)
            dest.writeString(errorText)
      }

      /**
       * Codes differ from the create result's: here 2 is NoResults and 3 is NotSupported, so each
       * code must be matched against its own enum.
       */
      enum class Error(val code:Int, val text:String) {
            Success(0, ""),
            UnknownError(1, "An unknown error occurred during your search."),
            NoResults(2, "Sorry, no listings within your desired commute. Try increasing your commute time."),
            NotSupported(3, "Sorry, one or more of your places is not supported for searching by commute time."),
            NotInMetroArea(4, "Sorry, only places within metro areas are currently supported for searching by commute time.")
      }
}
