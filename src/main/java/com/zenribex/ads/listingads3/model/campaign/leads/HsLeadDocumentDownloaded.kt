/*
 * Holds the name and URL of a downloaded lead document, mapped by Gson from "Name" and "Url" and
 * copied through a Parcel as two strings.
 */
package com.zenribex.ads.listingads3.model.campaign.leads

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HsLeadDocumentDownloaded(@SerializedName ("Name") val name: String,
                                    @SerializedName ("Url") val url: String) : Parcelable{

    /**
     * Reads name then url, matching the order writeToParcel uses; swapping either side would swap
     * the values, and a null for either fails the !! check.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HsLeadDocumentDownloaded> {
        override fun createFromParcel(parcel: Parcel): HsLeadDocumentDownloaded {
            return HsLeadDocumentDownloaded(parcel)
        }

        override fun newArray(size: Int): Array<HsLeadDocumentDownloaded?> {
            return arrayOfNulls(size)
        }
    }
}
