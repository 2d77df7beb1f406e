/*
 * Holds the list of selected Google callout IDs from JSON and parcels it as a count followed by
 * one int per ID.
 */
package com.zenribex.ads.listingads3.model.settings

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class HsListingAdGoogleSettings(
        @SerializedName("CalloutIDs") val calloutIds: List<Int>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count comes first so that createFromParcel knows how many ints belong to this list;
        // an empty list writes just 0.
        dest.writeInt(calloutIds.size)
        calloutIds.forEach { dest.writeInt(it) }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<HsListingAdGoogleSettings> = object : Parcelable.Creator<HsListingAdGoogleSettings> {
            override fun createFromParcel(source: Parcel): HsListingAdGoogleSettings {
                // For IDs [3, 8], the parcel holds 2, 3, 8, and the loop reads exactly two ints.
                val count = source.readInt()
                val calloutIds = mutableListOf<Int>().apply {
                    for (i in 0 until count) {
                        add(source.readInt())
                    }
                }
                return HsListingAdGoogleSettings(
                        calloutIds = calloutIds
                )
            }

            override fun newArray(size: Int): Array<HsListingAdGoogleSettings?> {
                return arrayOfNulls(size)
            }
        }
    }
}
