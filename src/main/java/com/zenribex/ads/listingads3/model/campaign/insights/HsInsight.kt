/*
 * Holds one insight, mapped by Gson from JSON and copied through a Parcel in the order id,
 * iconUrl, description, url.
 */
package com.zenribex.ads.listingads3.model.campaign.insights

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HsInsight(@SerializedName("ID") val id: Int, @SerializedName("IconURL") val iconUrl: String,
                     @SerializedName("Description") val description: String, @SerializedName("URL") val url: String?
) :  Parcelable {

    /**
     * Only url may come back null; a null iconUrl or description read here fails the !! check with
     * a NullPointerException, and a different field order would give each field another field's
     * value.
     */
    constructor(parcel: Parcel) : this (parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(iconUrl)
        parcel.writeString(description)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HsInsight> {
        override fun createFromParcel(parcel: Parcel): HsInsight {
            return HsInsight(parcel)
        }

        override fun newArray(size: Int): Array<HsInsight?> {
            return arrayOfNulls(size)
        }
    }
}
