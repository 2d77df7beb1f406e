/*
 * Holds the outcome of setting a primary agent. Gson fills it from JSON through the serialized
 * names, and it crosses Android components as a Parcelable.
 */
package com.zenribex.mls.api.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HsMlsSetPrimaryAgentResult(
        @SerializedName("ErrorCode")
        val errorCode: HsMlsSetPrimaryAgentResultErrorCode,
        @SerializedName("ErrorText")
        val errorText: String?
) : Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, p1: Int) {
    // The enum is written by name so createFromParcel can rebuild it with valueOf, and fields must
    // be read in this same order.
    parcel.writeString(errorCode.name)
    parcel.writeString(errorText)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<HsMlsSetPrimaryAgentResult> = object : Parcelable.Creator<HsMlsSetPrimaryAgentResult> {
      override fun createFromParcel(parcel: Parcel) = HsMlsSetPrimaryAgentResult(
          errorCode = HsMlsSetPrimaryAgentResultErrorCode.valueOf(parcel.readString()!!),
          errorText = parcel.readString()
      )
      override fun newArray(size: Int): Array<HsMlsSetPrimaryAgentResult?> = arrayOfNulls(size)
    }
  }
}
