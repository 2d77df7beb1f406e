/*
 * Holds an image URL with its description, mapped from JSON by Gson and parceled as two strings in
 * a fixed order.
 */
package com.zenribex.ads.gmb.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HsGmbAsset(
        @SerializedName("ImageURL")
        val imageUrl: String,

        @SerializedName("Description")
        val description: String
) : Parcelable {
    /**
     * Reads the URL first and the description second, matching writeToParcel. The non-null
     * assertions throw if either string was written as null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!, parcel.readString()!!) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(imageUrl)
        dest.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HsGmbAsset> = object : Parcelable.Creator<HsGmbAsset> {
            override fun createFromParcel(parcel: Parcel): HsGmbAsset {
                return HsGmbAsset(parcel)
            }

            override fun newArray(size: Int): Array<HsGmbAsset?> {
                return arrayOfNulls(size)
            }
        }
    }
}
