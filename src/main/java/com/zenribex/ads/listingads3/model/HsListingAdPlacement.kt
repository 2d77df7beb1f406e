/*
 * Describes one ad placement, with its placement and platform types, display texts and an optional
 * preview. It parcels as four strings, the two enum names followed by name and description, and
 * then the preview. The Creator reads them back in the same order.
 */
package com.zenribex.ads.listingads3.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HsListingAdPlacement (
        @SerializedName("PlacementType")
        val placementType: HsListingAdPlacementTypeEnum,
        @SerializedName("PlatformType")
        val platformType: HsListingAdPlatformTypeEnum,
        @SerializedName("Name")
        val name: String,
        @SerializedName("Description")
        val description: String,
        @SerializedName("Preview")
        val preview: HsListingAdPreview? = null): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Both enums are written by constant name and restored with valueOf, which throws if the
        // name no longer exists.
        out.writeString(placementType.name)
        out.writeString(platformType.name)
        out.writeString(name)
        out.writeString(description)
        // writeParcelable accepts null here, since preview defaults to null, and readParcelable
        // then returns null.
        out.writeParcelable(preview, flags)
    }

    class Creator : Parcelable.Creator<HsListingAdPlacement> {
        override fun createFromParcel(parcel: Parcel): HsListingAdPlacement {
            val placementType = HsListingAdPlacementTypeEnum.valueOf(parcel.readString()!!)
            val platformType = HsListingAdPlatformTypeEnum.valueOf(parcel.readString()!!)
            val name = parcel.readString()!!
            val description = parcel.readString()!!
            // The class loader from this class is passed so the HsListingAdPreview class can be
            // found when the parcel is unmarshalled.
            val preview = parcel.readParcelable<HsListingAdPreview>(HsListingAdPlacement::class.java.classLoader)
            return HsListingAdPlacement(placementType, platformType, name, description, preview)
        }

        override fun newArray(size: Int): Array<HsListingAdPlacement?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HsListingAdPlacement> = Creator()
    }
}
