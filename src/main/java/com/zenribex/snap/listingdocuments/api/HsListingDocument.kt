/*
 * Holds one listing document as Gson reads it from the server's JSON field names, and makes it
 * Parcelable so it can be passed between Android components. writeToParcel and CREATOR move the
 * four fields in one fixed order, and name picks the label to display.
 */
package com.zenribex.snap.listingdocuments.api

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HsListingDocument(
    @SerializedName("Caption") val caption: String,
    @SerializedName("Description") val description: String,
    @SerializedName("URL") val url: String,
    @SerializedName("Order") val order: Int
) : Parcelable {

    /**
     * Falls back to description only when caption is exactly empty, so a caption made of spaces is
     * still used.
     */
    val name: String
        get() = if (caption.isEmpty()) {
            description
        } else {
            caption
        }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HsListingDocument> = object : Parcelable.Creator<HsListingDocument> {
            override fun createFromParcel(parcel: Parcel): HsListingDocument {
                // Reads must follow the write order of caption, description, url, order; each !!
                // throws if a string was written as null.
                return HsListingDocument(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<HsListingDocument?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(caption)
        parcel.writeString(description)
        parcel.writeString(url)
        parcel.writeInt(order)
    }
}
