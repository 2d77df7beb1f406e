/*
 * Names the products an order summary can be opened for, each with a display description, and
 * parcels constants by name.
 */
package com.zenribex.listingmedia.view

import android.os.Parcel
import android.os.Parcelable

enum class ListingMediaOrderSummaryEnum(val description: String) : Parcelable{
    FLASHBACK_PHOTOS("Flashback Photos"),
    GOOGLE_PROFILE("Google Profile");

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Read back through valueOf, which throws IllegalArgumentException for a name that matches no
     * constant.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<ListingMediaOrderSummaryEnum> {
        override fun createFromParcel(parcel: Parcel): ListingMediaOrderSummaryEnum {
            return ListingMediaOrderSummaryEnum.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ListingMediaOrderSummaryEnum?> {
            return arrayOfNulls(size)
        }
    }
}
