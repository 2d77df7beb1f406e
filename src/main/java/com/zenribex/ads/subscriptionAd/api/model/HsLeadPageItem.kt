/*
 * Wraps a single URL, and its parcel form is just that one string written and read back.
 */
package com.zenribex.ads.subscriptionAd.api.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HsLeadPageItem(
    /**
     * The URL for this item
     */
    @SerializedName("Url")
    val url: String
) : Parcelable {

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<HsLeadPageItem> = Creator()
    }

    class Creator : Parcelable.Creator<HsLeadPageItem> {
        override fun createFromParcel(parcel: Parcel): HsLeadPageItem {
            // Because url is non-null, a null string read from the parcel makes the !! assertion
            // throw.
            return HsLeadPageItem(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<HsLeadPageItem?> = arrayOfNulls(size)
    }
}
