/*
 * Carries optional Facebook ad settings that Gson fills from JSON and that Android can pass
 * between components as a Parcelable. writeToParcel and CREATOR.createFromParcel must agree on
 * field order and encoding: the nullable Ints use a presence flag, and the URL uses the parcel's
 * own null-capable string. Any field added to one side must be added to the other in the same
 * position.
 */
package com.zenribex.ads.listingads3.model.settings

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class HsListingAdFacebookSettings(
        @SerializedName("CreativeType") val creativeType: Int? = null,
        @SerializedName("CreativeID") val creativeID: Int? = null,
        @SerializedName("DestinationType") val destinationType: Int? = null,
        @SerializedName("DestinationID") val destinationID: Int? = null,
        @SerializedName("DestinationURL") val destinationUrl: String? = null,
        @SerializedName("ImageOptions") val imageOptions: Int? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable Int is written as a presence flag (0/1) followed by the value when present.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (creativeType != null) {
            dest.writeInt(1)
            dest.writeInt(creativeType)
        } else
            dest.writeInt(0)
        if (creativeID != null) {
            dest.writeInt(1)
            dest.writeInt(creativeID)
        } else
            dest.writeInt(0)
        if (destinationType != null) {
            dest.writeInt(1)
            dest.writeInt(destinationType)
        } else
            dest.writeInt(0)
        if (destinationID != null) {
            dest.writeInt(1)
            dest.writeInt(destinationID)
        } else
            dest.writeInt(0)
        // writeString accepts null and readString returns it, so the URL needs no presence flag of
        // its own.
        dest.writeString(destinationUrl)
        if (imageOptions != null) {
            dest.writeInt(1)
            dest.writeInt(imageOptions)
        } else
            dest.writeInt(0)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<HsListingAdFacebookSettings> = object : Parcelable.Creator<HsListingAdFacebookSettings> {
            override fun createFromParcel(source: Parcel): HsListingAdFacebookSettings {
                // Arguments are evaluated in order, so each flag readInt happens before its value.
                // For creativeType = 7 and creativeID = null, the parcel holds 1, 7, 0, which
                // reads back as 7 and then null, and no value read is made for the null.
                return HsListingAdFacebookSettings(
                        creativeType = if (source.readInt() == 0) null else source.readInt(),
                        creativeID = if (source.readInt() == 0) null else source.readInt(),
                        destinationType = if (source.readInt() == 0) null else source.readInt(),
                        destinationID = if (source.readInt() == 0) null else source.readInt(),
                        destinationUrl = source.readString(),
                        imageOptions = if (source.readInt() == 0) null else source.readInt()
                )
            }

            override fun newArray(size: Int): Array<HsListingAdFacebookSettings?> {
                return arrayOfNulls(size)
            }
        }
    }
}
