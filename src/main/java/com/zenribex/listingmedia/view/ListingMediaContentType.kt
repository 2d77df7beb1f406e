/*
 * Names the kinds of listing media content, each with a description exposed through Describable,
 * and parcels each constant by its name.
 */
package com.zenribex.listingmedia.view

import android.os.Parcel
import android.os.Parcelable
import com.zenribex.core.attributes.Describable

enum class ListingMediaContentType(override val description: String) : Parcelable, Describable {
    NONE("none"),
    CIRCLE("circle"),
    CARD("card"),

    PROFILE_STORY("Profile Story"),
    LISTING_STORY("Listing Story");

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the name is written, so createFromParcel's valueOf throws if the name matches no
     * constant, and a null string fails on the !! first.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<ListingMediaContentType> {
        override fun createFromParcel(parcel: Parcel): ListingMediaContentType {
            return ListingMediaContentType.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ListingMediaContentType?> {
            return arrayOfNulls(size)
        }
    }
}
