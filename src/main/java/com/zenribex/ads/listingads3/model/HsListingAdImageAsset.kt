/*
 * Pairs an image URL with its asset type for listing ad screens. It parcels as two strings, the
 * enum constant's name followed by the URL, and the Creator rebuilds the object from them in that
 * order.
 */
package com.zenribex.ads.listingads3.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HsListingAdImageAsset (
        @SerializedName("AssetType")
        val assetType: HsListingAdImageAssetType,
        @SerializedName("URL")
        val url: String
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The enum is stored by its Kotlin constant name, not by the numeric JSON value, so
        // renaming a constant breaks reading parcels written under the old name.
        out.writeString(assetType.name)
        out.writeString(url)
    }

    class Creator : Parcelable.Creator<HsListingAdImageAsset> {
        override fun createFromParcel(parcel: Parcel): HsListingAdImageAsset {
            val assetType = parcel.readString()!!
            val url = parcel.readString()!!
            // valueOf throws IllegalArgumentException if the stored name matches no
            // HsListingAdImageAssetType constant.
            return HsListingAdImageAsset(HsListingAdImageAssetType.valueOf(assetType), url)
        }

        override fun newArray(size: Int): Array<HsListingAdImageAsset?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HsListingAdImageAsset> = Creator()
    }
}
