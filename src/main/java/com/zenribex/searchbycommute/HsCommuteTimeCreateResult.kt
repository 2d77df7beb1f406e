/*
 * Holds the ID and error code returned for a place creation, read by Gson, and maps the code to a
 * user-facing message through the nested Error enum. Parceling writes id, errorCode and errorText
 * in that order, and createFromParcel reads them back in the same order.
 */
package com.zenribex.searchbycommute

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HsCommuteTimeCreateResult(
      @SerializedName("ID") val id:Int,
      @SerializedName("ErrorCode") val errorCode:Int,
      @SerializedName("ErrorText") val errorText:String) : Parcelable {

      companion object CREATOR : Parcelable.Creator<HsCommuteTimeCreateResult> {
            override fun createFromParcel(parcel: Parcel): HsCommuteTimeCreateResult {
                  // readString()!! throws if errorText was written to the parcel as null.
                  return HsCommuteTimeCreateResult(parcel.readInt(), parcel.readInt(), parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<HsCommuteTimeCreateResult?> {
                  return arrayOfNulls(size)
            }
      }

      val isSuccess:Boolean
            get() = errorCode == Error.Success.code

      /**
       * Success and any unrecognized code both give an empty string; the server's errorText is not
       * consulted here.
       */
      val error:String
            get() = when(errorCode) {
                  Error.Success.code -> ""
                  Error.UnknownError.code -> "An unknown error occurred during your search."
                  Error.NotSupported.code -> "Sorry, that location is not supported for searching by commute time."
                  Error.NotInMetroArea.code -> "Sorry, only places within metro areas are currently supported for searching by commute time."
                  else -> ""
            }

      override fun describeContents(): Int {
            return 0
      }

      override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(id)
            dest.writeInt(errorCode)
            dest.writeString(errorText)
      }

      /**
       * These codes are separate from the polygon result's Error codes; for example, 2 means
       * NotSupported here.
       */
      enum class Error(val code:Int) {
            Success(0),
            UnknownError(1),
            NotSupported(2),
            NotInMetroArea(3)
      }
}
