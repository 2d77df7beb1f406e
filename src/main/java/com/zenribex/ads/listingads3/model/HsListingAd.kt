/*
 * Holds one listing ad as parsed by Gson, with its entity, optional listing address, platforms,
 * completion percentage, metrics and aggregate campaign state, and parcels it by hand. Entity and
 * listing go through Java serialization, the two lists are stored as a size followed by each
 * element, and the state enum is stored by its name. createFromParcel reads the same sequence
 * back.
 */
package com.zenribex.ads.listingads3.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.zenribex.ads.listingads3.model.campaigns.HsListingAdCampaignState
import com.zenribex.core.api.model.HsKeyValueEnhanced
import com.zenribex.snap.api.model.HsPropertyAddressItem
import com.zenribex.user.api.model.HsEntity
import kotlinx.parcelize.parcelableCreator

data class HsListingAd(
    @SerializedName("ID")
    val id: Int,
    @SerializedName("Entity")
    val entity: HsEntity,
    @SerializedName("Listing")
    val listing: HsPropertyAddressItem?,
    @SerializedName("Platforms")
    val platforms: List<HsListingAdPlatform>,
    @SerializedName("PercentComplete")
    val percentComplete: Double,
    @SerializedName("Metrics")
    val metrics: List<HsKeyValueEnhanced>,
    @SerializedName("AggregateState")
    val aggregateState: HsListingAdCampaignState
): Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // writeSerializable requires HsEntity and HsPropertyAddressItem to be Serializable, and a
        // null listing is written and read back as null.
        parcel.writeSerializable(entity)
        parcel.writeSerializable(listing)
        // Three platforms, for example, write 3 and then three bodies. Each element writes itself
        // without a class name, so the reader must already know the element type.
        parcel.writeInt(platforms.size)
        platforms.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeDouble(percentComplete)
        parcel.writeInt(metrics.size)
        metrics.forEach {
            it.writeToParcel(parcel, flags)
        }
        // Stored by enum name, so valueOf throws on reading if a HsListingAdCampaignState constant
        // was renamed after the parcel was written.
        parcel.writeString(aggregateState.name)
    }

    companion object CREATOR : Parcelable.Creator<HsListingAd> {
        override fun createFromParcel(parcel: Parcel): HsListingAd {
            // Reads in write order: id, entity, listing, platform count and platforms via the
            // creator from parcelableCreator, percent, metric count and metrics, then the state
            // name.
            return HsListingAd(
                id = parcel.readInt(),
                entity = parcel.readSerializable() as HsEntity,
                listing = parcel.readSerializable() as HsPropertyAddressItem?,
                platforms = List(parcel.readInt()) { parcelableCreator<HsListingAdPlatform>().createFromParcel(parcel) },
                percentComplete = parcel.readDouble(),
                metrics = List(parcel.readInt()) { HsKeyValueEnhanced.CREATOR.createFromParcel(parcel) },
                aggregateState = HsListingAdCampaignState.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<HsListingAd>(size)
    }
}
