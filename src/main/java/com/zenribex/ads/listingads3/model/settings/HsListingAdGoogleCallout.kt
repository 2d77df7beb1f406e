/*
 * Describes one Google callout from JSON (ID, name, description and selection status). It parcels
 * the callout as an int, two strings and the status enum's constant name, and reads them back in
 * that same order.
 */
package com.zenribex.ads.listingads3.model.settings

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class HsListingAdGoogleCallout(
        @SerializedName("ID") val id: Int,
        @SerializedName("Name") val name: String,
        @SerializedName("Description") val description: String,
        @SerializedName("Status") val status: HsListingAdGoogleCalloutStatus
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(description)
        // The status is stored by constant name rather than by its JSON code, so valueOf on the
        // reading side needs the same enum constants.
        dest.writeString(status.name)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<HsListingAdGoogleCallout> = object : Parcelable.Creator<HsListingAdGoogleCallout> {
            override fun createFromParcel(source: Parcel): HsListingAdGoogleCallout {
                return HsListingAdGoogleCallout(
                        id = source.readInt(),
                        name = source.readString()!!,
                        description = source.readString()!!,
                        status = HsListingAdGoogleCalloutStatus.valueOf(source.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<HsListingAdGoogleCallout?> {
                return arrayOfNulls(size)
            }
        }
    }
}
