/*
 * Holds an optional payment token and card ID for Gson, both defaulting to null, and copies them
 * through a Parcel as two nullable strings.
 */
package com.zenribex.ads.listingads3.model.ordersummary

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class HsPaymentParams(
        @SerializedName("Token")
        val token: String? = null,
        @SerializedName("CardID")
        val cardId: String? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
        parcel.writeString(cardId)
    }

    companion object CREATOR : Parcelable.Creator<HsPaymentParams> {
        override fun createFromParcel(parcel: Parcel): HsPaymentParams {
            // The arguments are positional, so they rely on reading token before cardId, the same
            // order writeToParcel writes them.
            return HsPaymentParams(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<HsPaymentParams?> {
            return arrayOfNulls(size)
        }
    }
}
