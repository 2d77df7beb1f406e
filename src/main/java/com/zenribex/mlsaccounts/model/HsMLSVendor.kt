/*
 * Gson-mapped vendor record that Android can also pass through a Parcel. The raw feature id stays
 * private and is exposed only through getFeatureType, which maps it to the feature enum.
 * writeToParcel and Creator.createFromParcel must agree on field order: int, string, int, string,
 * int, string.
 */
package com.zenribex.mlsaccounts.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HsMLSVendor(
    @SerializedName("VendorID")
    val vendorId: Int,
    @SerializedName("VendorType")
    val vendorType: String,
    @SerializedName("BrandID")
    val brandId: Int,
    @SerializedName("BrandName")
    val brandName: String,
    @SerializedName("FeatureTypeID")
    private val featureTypeId: Int,
    @SerializedName("FeatureDescription")
    val featureDescription: String
): Parcelable {
    /**
     * Compares the raw id with each enum constant's value rather than its ordinal, so ListingEdit
     * (4) still matches; an id with no constant, such as 7, yields null instead of throwing.
     */
    fun getFeatureType(): HsMLSVendorFeatureTypeEnum? {
        return when(featureTypeId) {
            HsMLSVendorFeatureTypeEnum.SavedSearches.value -> HsMLSVendorFeatureTypeEnum.SavedSearches

            HsMLSVendorFeatureTypeEnum.ListingCarts.value -> HsMLSVendorFeatureTypeEnum.ListingCarts

            HsMLSVendorFeatureTypeEnum.Contacts.value -> HsMLSVendorFeatureTypeEnum.Contacts

            HsMLSVendorFeatureTypeEnum.AgentFavorites.value -> HsMLSVendorFeatureTypeEnum.AgentFavorites

            HsMLSVendorFeatureTypeEnum.ClientFavorites.value -> HsMLSVendorFeatureTypeEnum.ClientFavorites

            HsMLSVendorFeatureTypeEnum.ListingEdit.value -> HsMLSVendorFeatureTypeEnum.ListingEdit

            else -> null
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Field order here must match the constructor argument order read back in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(vendorId)
        out.writeString(vendorType)
        out.writeInt(brandId)
        out.writeString(brandName)
        out.writeInt(featureTypeId)
        out.writeString(featureDescription)
    }

    class Creator: Parcelable.Creator<HsMLSVendor> {
        override fun createFromParcel(parcel: Parcel): HsMLSVendor {
            // Reads values in the order they were written; each !! throws if a string comes back
            // null.
            return HsMLSVendor(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<HsMLSVendor?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<HsMLSVendor> = Creator()
    }
}
