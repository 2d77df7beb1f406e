/*
 * Holds a listing's poster image URL and address item, read by Gson from the PosterImageURL and
 * Listing keys, and passes them between Android components as a Parcelable. The creator reads the
 * fields back in the order writeToParcel writes them: string first, then the serialized listing.
 */
package com.zenribex.listingmedia.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zenribex.snap.api.model.HsPropertyAddressItem

data class HsListingHistoricalMedia constructor(
    @SerializedName("PosterImageURL")
    val posterImageUrl: String,
    @SerializedName("Listing")
    val listing: HsPropertyAddressItem,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(posterImageUrl)
        // Uses Java serialization, so the address item has to implement Serializable.
        parcel.writeSerializable(listing)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HsListingHistoricalMedia> =
            object : Parcelable.Creator<HsListingHistoricalMedia> {
                override fun createFromParcel(parcel: Parcel): HsListingHistoricalMedia {
                    return HsListingHistoricalMedia(
                        parcel.readString() as String,
                        parcel.readSerializable() as HsPropertyAddressItem
                    )
                }

                override fun newArray(size: Int): Array<HsListingHistoricalMedia?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
