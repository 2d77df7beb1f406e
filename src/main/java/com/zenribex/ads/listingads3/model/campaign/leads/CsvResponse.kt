/*
 * Wraps a single string that Gson reads from the JSON key "$value", and copies it through a Parcel
 * as that one string.
 */
package com.zenribex.ads.listingads3.model.campaign.leads

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The backslash stops Kotlin string templating, so the key is the literal text "$value".
 */
data class CsvResponse(@SerializedName ("\$value") val response: String) : Parcelable{

    constructor(parcel: Parcel) : this(parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(response)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CsvResponse> {
        override fun createFromParcel(parcel: Parcel): CsvResponse {
            return CsvResponse(parcel)
        }

        override fun newArray(size: Int): Array<CsvResponse?> {
            return arrayOfNulls(size)
        }
    }
}
