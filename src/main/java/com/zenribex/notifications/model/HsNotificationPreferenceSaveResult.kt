/*
 * Carries the error code and text returned when preferences are saved, and parcels them as an int
 * followed by a string.
 */
package com.zenribex.notifications.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class HsNotificationPreferenceSaveResult(
        @SerializedName("ErrorCode") val errorCode: Int,
        @SerializedName("ErrorText") val errorText: String
): Parcelable {
    /**
     * Only Success is named here, so isSuccess counts any other errorCode as a failure.
     */
    enum class ErrorCode(val code: Int) {
        Success(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HsNotificationPreferenceSaveResult>
            = object : Parcelable.Creator<HsNotificationPreferenceSaveResult> {
                override fun createFromParcel(parcel: Parcel) = HsNotificationPreferenceSaveResult(
                        parcel.readInt(),
                        parcel.readString() ?: "")

                override fun newArray(size: Int) = arrayOfNulls<HsNotificationPreferenceSaveResult>(size)
            }
    }

    fun isSuccess() = errorCode == ErrorCode.Success.code

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with (parcel) {
            writeInt(errorCode)
            writeString(errorText)
        }
    }
}
