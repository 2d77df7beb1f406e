/*
 * Describes one media item attached to a location, as Gson reads it from JSON, and adds derived
 * properties for display and permitted uses. The parcel format writes every field in constructor
 * order. UUIDs and the date go as Serializables, the two enums as their constant names and usage
 * as the raw bit mask, so createFromParcel must read in exactly the same sequence. name prefers
 * the status text over a category label, and canBeCover and canBeLogo test bits of usage against
 * HsGmbMediaItemUsage values.
 */
package com.zenribex.ads.gmb.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zenribex.shared_res.R
import com.zenribex.util.Literal
import com.zenribex.util.StringResData
import com.zenribex.util.StringResId
import java.util.Date
import java.util.UUID

data class HsGmbMediaItem(
    @SerializedName("ID")
    val id: UUID,

    @SerializedName("LocationID")
    val locationId: UUID,

    @SerializedName("LocationCode")
    val locationCode: String,

    @SerializedName("ResourceName")
    val resourceName: String,

    @SerializedName("Format")
    val format: String,

    @SerializedName("Category")
    val category: HsGmbMediaItemCategoryEnum,

    @SerializedName("PriceListItemID")
    val priceListItemID: String,

    @SerializedName("GoogleURL")
    val googleUrl: String?,

    @SerializedName("SourceURL")
    val sourceUrl: String,

    @SerializedName("ThumbnailURL")
    val thumbnailUrl: String?,

    @SerializedName("CreateTime")
    val createTime: Date,

    @SerializedName("WidthPixels")
    val widthPixels: Int,

    @SerializedName("HeightPixels")
    val heightPixels: Int,

    @SerializedName("ViewCount")
    val viewCount: Int,

    @SerializedName("Status")
    val status: String?,

    // Bit flags of HsGmbMediaItemUsage
    @SerializedName("Usage")
    private val usage: Int,

    @SerializedName("ErrorCode")
    val errorCode: HsGmbMediaItemErrorCode,

    @SerializedName("ErrorText")
    val errorText: String,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HsGmbMediaItem> = object : Parcelable.Creator<HsGmbMediaItem> {
            override fun createFromParcel(parcel: Parcel): HsGmbMediaItem {
                val id = parcel.readSerializable() as UUID
                val locationId = parcel.readSerializable() as UUID
                // The arguments are read inline, and Kotlin evaluates them left to right, which
                // matches the order in writeToParcel. Only the nullable fields googleUrl,
                // thumbnailUrl and status skip the non-null assertion.
                return HsGmbMediaItem(
                    id,
                    locationId,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    HsGmbMediaItemCategoryEnum.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readSerializable() as Date,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    HsGmbMediaItemErrorCode.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<HsGmbMediaItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(id)
        parcel.writeSerializable(locationId)
        parcel.writeString(locationCode)
        parcel.writeString(resourceName)
        parcel.writeString(format)
        parcel.writeString(category.name)
        parcel.writeString(priceListItemID)
        parcel.writeString(googleUrl)
        parcel.writeString(sourceUrl)
        parcel.writeString(thumbnailUrl)
        parcel.writeSerializable(createTime)
        parcel.writeInt(widthPixels)
        parcel.writeInt(heightPixels)
        parcel.writeInt(viewCount)
        parcel.writeString(status)
        parcel.writeInt(usage)
        parcel.writeString(errorCode.name)
        parcel.writeString(errorText)
    }

    /**
     * Only the Success error code counts as success; every other code makes this false.
     */
    val isSuccess: Boolean
        get() = errorCode == HsGmbMediaItemErrorCode.Success

    /**
     * A non-null status wins over the category, even when the status is empty. Logo and Cover map
     * to string resources, and any other category yields an empty literal.
     */
    val name: StringResData
        get() = if (status != null) {
            Literal(status)
        } else
            when (category) {
                HsGmbMediaItemCategoryEnum.Logo -> StringResId(R.string.logo)
                HsGmbMediaItemCategoryEnum.Cover -> StringResId(R.string.cover)
                else -> Literal("")
            }

    /**
     * True when any bit of CanBeCover's value is set in usage. A usage of 0 makes both this and
     * canBeLogo false.
     */
    val canBeCover: Boolean
        get() = (usage and HsGmbMediaItemUsage.CanBeCover.value) != 0

    val canBeLogo: Boolean
        get() = (usage and HsGmbMediaItemUsage.CanBeLogo.value) != 0
}
