/*
 * Wraps the insights Gson maps from the "Insights" key, and copies them through a Parcel as a
 * count followed by each HsInsight's own fields.
 */
package com.zenribex.ads.listingads3.model.campaign.insights

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HsListingAdsGetInsightsResult(@SerializedName("Insights") val insights: List<HsInsight>): Parcelable {

    // Elements are written back to back after the size, without per-item markers
    constructor(parcel: Parcel) : this(List(parcel.readInt()) { HsInsight.CREATOR.createFromParcel(parcel) })

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For two insights the parcel holds 2, then two runs of id, iconUrl, description and url;
        // an empty list writes only 0 and reads back as an empty list.
        parcel.writeInt(insights.size)
        insights.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object CREATOR : Parcelable.Creator<HsListingAdsGetInsightsResult> {
        override fun createFromParcel(parcel: Parcel): HsListingAdsGetInsightsResult {
            return HsListingAdsGetInsightsResult(parcel)
        }

        override fun newArray(size: Int): Array<HsListingAdsGetInsightsResult?> {
            return arrayOfNulls(size)
        }
    }
}
