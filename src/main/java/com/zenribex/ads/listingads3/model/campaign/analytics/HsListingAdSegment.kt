/*
 * Adds a status and a platform type to the name and value of HsSegment, and writes all four to a
 * Parcel in this order: name, value, status name, platform type name. Equality and hashing use
 * only status and platform type.
 */
package com.zenribex.ads.listingads3.model.campaign.analytics

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zenribex.ads.listingads3.model.HsListingAdPlatformTypeEnum

/**
 * model class representing specific user interaction segment of a segmentation
 * @property status segment status
 * @property platformType segment platform type that sourced the user interaction
*/
class HsListingAdSegment(
    name: String,
    value: Int,
    @SerializedName("Status")
    val status: HsListingAdSegmentStatusEnum,
    @SerializedName("PlatformType")
    val platformType: HsListingAdPlatformTypeEnum
) : HsSegment(name, value) {

    /**
     * @suppress
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // Enums are written by constant name, so the reader must rebuild them with valueOf, which
        // throws on a name the enum does not have.
        parcel.writeString(status.name)
        parcel.writeString(platformType.name)
    }

    /**
     * @suppress
     */
    companion object CREATOR : Parcelable.Creator<HsListingAdSegment> {
        override fun createFromParcel(parcel: Parcel): HsListingAdSegment {
            // Reads the fields in the same order writeToParcel wrote them: name and value first,
            // then status, then platform type.
            return HsListingAdSegment(
                parcel.readString()!!,
                parcel.readInt(),
                HsListingAdSegmentStatusEnum.valueOf(parcel.readString()!!),
                HsListingAdPlatformTypeEnum.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<HsListingAdSegment?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * @suppress
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as HsListingAdSegment

        // Name and value are not compared, so two segments that differ only in those fields are
        // equal.
        if (status != other.status) return false
        if (platformType != other.platformType) return false

        return true
    }

    /**
     * @suppress
     */
    override fun hashCode(): Int {
        return 31 * status.hashCode() + platformType.hashCode()
    }

}
