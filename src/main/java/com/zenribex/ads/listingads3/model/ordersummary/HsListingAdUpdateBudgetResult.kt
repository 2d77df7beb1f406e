/*
 * Carries the result of a budget update, an error code and its text, filled by Gson from
 * "ErrorCode" and "ErrorText" and copied through a Parcel as two strings.
 */
package com.zenribex.ads.listingads3.model.ordersummary

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class HsListingAdUpdateBudgetResult(
        @SerializedName("ErrorCode")
        val errorCode: HsListingAdUpdateBudgetErrorCode,

        @SerializedName("ErrorText")
        val errorText: String
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The code is parceled by its constant name, not by its JSON number, so renaming a
        // constant changes what is written here.
        parcel.writeString(errorCode.name)
        parcel.writeString(errorText)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<HsListingAdUpdateBudgetResult> {
            override fun createFromParcel(parcel: Parcel): HsListingAdUpdateBudgetResult {
                return HsListingAdUpdateBudgetResult(
                        errorCode = HsListingAdUpdateBudgetErrorCode.valueOf(parcel.readString()),
                        errorText = parcel.readString()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<HsListingAdUpdateBudgetResult>(size)
        }
    }
}
