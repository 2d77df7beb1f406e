/*
 * Parcels a result's per-placement metrics as a count-prefixed list. writeToParcel writes the size
 * and then each element's own record. The Parcel constructor reads the size and passes each
 * element to HsListingAdPlacementMetric.CREATOR in the same order.
 */
package com.zenribex.ads.listingads3.model.campaign.performance

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Class that represents a result from getting ad placement metrics.
 *
 * @property placementMetrics Metrics associated with all the placements for a campaign.
 */
data class HsListingAdsGetPlacementMetricsResult(
        @SerializedName("PlacementMetrics") val placementMetrics: List<HsListingAdPlacementMetric>
) : Parcelable {
    /**
     * A count of 0 builds an empty list and reads nothing more. Any drift between the written and
     * read layouts shifts every later read.
     */
    constructor(parcel: Parcel) : this(
            MutableList(parcel.readInt()) { HsListingAdPlacementMetric.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(placementMetrics.size)
        placementMetrics.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HsListingAdsGetPlacementMetricsResult> {
        override fun createFromParcel(parcel: Parcel): HsListingAdsGetPlacementMetricsResult {
            return HsListingAdsGetPlacementMetricsResult(parcel)
        }

        override fun newArray(size: Int): Array<HsListingAdsGetPlacementMetricsResult?> {
            return arrayOfNulls(size)
        }
    }
}
