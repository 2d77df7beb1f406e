/*
 * Carries the URL that Gson reads from the JSON key "URL", and sends it through a Parcel as a
 * single string.
 */
package com.zenribex.core.api.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HsMiscSignGoogleMapResult(
        @SerializedName("URL")
        val url: String
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<HsMiscSignGoogleMapResult> {
            // The non-null assertion relies on writeToParcel having written the url, which is
            // always non-null.
            override fun createFromParcel(parcel: Parcel) = HsMiscSignGoogleMapResult(parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<HsMiscSignGoogleMapResult>(size)
        }
    }
}
