/*
 * Holds the list of segmentation groups read from the "Groups" JSON field and moves it through a
 * Parcel as a count followed by each group written inline. The Parcel constructor mirrors this by
 * reading the count and building each group with HsSegmentationGroup(parcel), so writer and reader
 * must keep the same order.
 */
package com.zenribex.ads.listingads3.model.campaign.analytics

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * model data class reprenting a results of listing ad segemented metrics reporting
 * @property groups list of group of segementation result
 */
data class HSListingAdsGetSegmentedMetricsResult(
    @SerializedName("Groups")
    val groups: List<HsSegmentationGroup>
) : Parcelable {
    /**
     * @suppress
     */
    constructor(parcel: Parcel) : this(
        (1..parcel.readInt()).map { HsSegmentationGroup(parcel) }
    ) {
    }

    /**
     * @suppress
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A count of 0 gives the empty range 1..0 on reading, so an empty list comes back as an
        // empty list.
        parcel.writeInt(groups.size)
        groups.forEach { group -> group.writeToParcel(parcel, flags) }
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
    companion object CREATOR : Parcelable.Creator<HSListingAdsGetSegmentedMetricsResult> {
        override fun createFromParcel(parcel: Parcel): HSListingAdsGetSegmentedMetricsResult {
            return HSListingAdsGetSegmentedMetricsResult(parcel)
        }

        override fun newArray(size: Int): Array<HSListingAdsGetSegmentedMetricsResult?> {
            return arrayOfNulls(size)
        }
    }
}
