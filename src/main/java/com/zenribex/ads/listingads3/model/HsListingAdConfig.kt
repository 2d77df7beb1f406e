/*
 * Holds the server's listing ad configuration, read from JSON through Gson field names and passed
 * between Android components as a Parcelable. The status int is a bit set that the boolean
 * properties test against HsListingAdConfigStatus flags, and errorCode is compared with
 * HsListingAdConfigErrorCode values. writeToParcel and Creator.createFromParcel must handle fields
 * in exactly the same order. Each list is written as a count followed by its items, which are
 * written and read by the item types' own parcel code.
 */
package com.zenribex.ads.listingads3.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zenribex.snap.api.model.HsPropertyAddressItem
import com.zenribex.user.api.model.HsEntity
import java.io.Serializable
import kotlinx.parcelize.parcelableCreator

/**
 * The status and errorCode fields are private, so callers read them only through the derived
 * boolean properties below.
 */
data class HsListingAdConfig (
        @SerializedName("Entity")
        val entity: HsEntity,
        @SerializedName("Listing")
        val listing: HsPropertyAddressItem,
        @SerializedName("HeroImageURL")
        val heroImageUrl: String?,
        @SerializedName("Status")
        private val status: Int,
        @SerializedName("Platforms")
        val platforms: List<HsListingAdPlatform>,
        @SerializedName("ImageAssets")
        val imageAssets: List<HsListingAdImageAsset>,
        @SerializedName("Promotions")
        val promotions: List<HsListingAdPromotion>,
        @SerializedName("ErrorCode")
        private val errorCode: Int = HsListingAdConfigErrorCode.Success.code,
        @SerializedName("ErrorText")
        val errorText: String = ""
): Parcelable {
    /**
     * Each flag property masks one bit of status; for example, status 5 (1 or 4) gives
     * hasExistingAd and cannotUpdateSettings true and cannotUpdateBudget false.
     */
    val hasExistingAd: Boolean
        get() {
            return (status and HsListingAdConfigStatus.HasExistingAd.value) != 0
        }
    val cannotUpdateBudget: Boolean
        get() {
            return (status and HsListingAdConfigStatus.CannotUpdateBudget.value) != 0
        }
    val cannotUpdateSettings: Boolean
        get() {
            return (status and HsListingAdConfigStatus.CannotUpdateSettings.value) != 0
        }
    /**
     * When errorCode is left out of a Kotlin constructor call it defaults to Success, so this
     * property is true.
     */
    val isSuccess: Boolean
        get() {
            return errorCode == HsListingAdConfigErrorCode.Success.code
        }
    val hasNoPotentials: Boolean
        get() {
            return errorCode == HsListingAdConfigErrorCode.NoPotentials.code
        }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order is entity, listing, heroImageUrl, status, the three counted lists, errorCode,
     * errorText; createFromParcel reads the same sequence, so any change here must be matched
     * there.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Entity and listing go through Java serialization, so both runtime objects must implement
        // Serializable for the cast to succeed.
        out.writeSerializable(entity as Serializable)
        out.writeSerializable(listing as Serializable)
        out.writeString(heroImageUrl)
        out.writeInt(status)
        // The size is written before the items so the reader knows how many entries to create
        // before it moves on to the next field.
        out.writeInt(platforms.size)
        for (item in platforms) {
            item.writeToParcel(out, flags)
        }
        out.writeInt(imageAssets.size)
        for (item in imageAssets) {
            item.writeToParcel(out, flags)
        }
        out.writeInt(promotions.size)
        for (item in promotions) {
            item.writeToParcel(out, flags)
        }
        out.writeInt(errorCode)
        out.writeString(errorText)
    }

    class Creator : Parcelable.Creator<HsListingAdConfig> {
        override fun createFromParcel(parcel: Parcel): HsListingAdConfig {
            val entity = parcel.readSerializable() as HsEntity
            val listing = parcel.readSerializable() as HsPropertyAddressItem
            val heroImageUrl = parcel.readString()
            val status = parcel.readInt()
            // Each count read here sizes the ArrayList and bounds the loop; a count of zero gives
            // an empty list and reads no item data.
            var size = parcel.readInt()
            var platforms = ArrayList<HsListingAdPlatform>(size)
            for (i in 0 until size) {
                platforms.add(parcelableCreator<HsListingAdPlatform>().createFromParcel(parcel))
            }
            size = parcel.readInt()
            val imageAssets = ArrayList<HsListingAdImageAsset>(size)
            for (i in 0 until size) {
                imageAssets.add(HsListingAdImageAsset.CREATOR.createFromParcel(parcel))
            }
            size = parcel.readInt()
            val promotions = ArrayList<HsListingAdPromotion>(size)
            for (i in 0 until size) {
                promotions.add(HsListingAdPromotion.CREATOR.createFromParcel(parcel))
            }
            val errorCode = parcel.readInt()
            // errorText is a non-null String when written, so the string read back is expected to
            // be non-null as well.
            val errorText = parcel.readString()!!

            return HsListingAdConfig(entity, listing, heroImageUrl, status, platforms, imageAssets, promotions, errorCode, errorText)
        }

        override fun newArray(size: Int): Array<HsListingAdConfig?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HsListingAdConfig> = Creator()
    }
}
