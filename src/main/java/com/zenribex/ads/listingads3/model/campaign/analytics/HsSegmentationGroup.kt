package com.zenribex.ads.listingads3.model.campaign.analytics

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * model data class representing a group of segementation of user interactions (impressions, clicks, leads)
 * @property name name of segementation group
 * @property segmentations list of segementation of user interactions
 */
data class HsSegmentationGroup(
    @SerializedName("Name")
    val name: String,
    @SerializedName("Segmentations")
    val segmentations: List<HsSegmentation>
) : Parcelable {
    /**
     * @suppress
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        (1..parcel.readInt()).map { HsSegmentation(parcel) }) {
    }

    /**
     * @suppress
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(segmentations.size)
        segmentations.forEach { segmentation -> segmentation.writeToParcel(parcel, flags) }
    }

    /**
     * @suppress
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * @suppress
     */
    companion object CREATOR : Parcelable.Creator<HsSegmentationGroup> {
        override fun createFromParcel(parcel: Parcel): HsSegmentationGroup {
            return HsSegmentationGroup(parcel)
        }

        override fun newArray(size: Int): Array<HsSegmentationGroup?> {
            return arrayOfNulls(size)
        }
    }

}
