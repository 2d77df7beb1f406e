/*
 * Moves one placement and its metrics through an Android Parcel. writeToParcel writes the
 * placement, then the metric count, then each metric. The Parcel constructor, reached through
 * CREATOR, reads them back in that same order, so the two must change together.
 */
package com.zenribex.ads.listingads3.model.campaign.performance

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zenribex.ads.listingads3.model.HsListingAdPlacement
import com.zenribex.core.api.model.HsKeyValueEnhanced

/**
 * Class that describes metrics for a particular ad placement.
 *
 * @property placement The placement type
 * @property metrics Metrics related to the placement
 */
class HsListingAdPlacementMetric(
        @SerializedName("Placement") val placement: HsListingAdPlacement,
        @SerializedName("Metrics") val metrics: List<HsKeyValueEnhanced>
        ) : Parcelable {
    /**
     * Reads the placement first, then takes the next int as the list size and calls the metric
     * creator once per slot, so a count of 3 reads three metric records.
     */
    constructor(parcel: Parcel) : this(
            HsListingAdPlacement.CREATOR.createFromParcel(parcel),
            MutableList(parcel.readInt()) { HsKeyValueEnhanced.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        placement.writeToParcel(parcel, flags)
        parcel.writeInt(metrics.size)
        metrics.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HsListingAdPlacementMetric> {
        override fun createFromParcel(parcel: Parcel): HsListingAdPlacementMetric {
            return HsListingAdPlacementMetric(parcel)
        }

        override fun newArray(size: Int): Array<HsListingAdPlacementMetric?> {
            return arrayOfNulls(size)
        }
    }
}
