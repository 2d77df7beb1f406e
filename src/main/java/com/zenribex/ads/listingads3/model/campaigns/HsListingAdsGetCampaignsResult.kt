/*
 * Carries the overall campaign result through a Parcel: the optional combined completion, the
 * campaign list and the overall state. writeToParcel writes a presence flag with the optional
 * float, then a count-prefixed campaign list, then the state's enum name. The Parcel constructor
 * reads these back in the same order, so the two must stay aligned.
 */
package com.zenribex.ads.listingads3.model.campaigns

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A class that represents a result from getting campaigns.
 *
 * @property totalPercentComplete Overall percent completion that campaigns are having combined.
 * @property campaigns List of campaigns.
 * @property state Overall state of the campaigns.
 */
data class HsListingAdsGetCampaignsResult(
    @SerializedName("TotalPercentComplete") val totalPercentComplete: Float?,
    @SerializedName("Campaigns") val campaigns: List<HsListingAdCampaign>,
    @SerializedName("State") val state: HsListingAdCampaignState
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        MutableList(parcel.readInt()) { HsListingAdCampaign.CREATOR.createFromParcel(parcel) },
        HsListingAdCampaignState.valueOf(parcel.readString()!!)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes 0 for null, or 1 followed by the float, so the reader can tell a missing value
        // from a real one such as 0.0.
        when (totalPercentComplete) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeFloat(totalPercentComplete)
            }
        }
        parcel.writeInt(campaigns.size)
        campaigns.forEach {
            it.writeToParcel(parcel, flags)
        }
        // Stores the constant's name rather than its numeric state. The constructor maps it back
        // with valueOf, which throws if the name matches no constant.
        parcel.writeString(state.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HsListingAdsGetCampaignsResult> {
        override fun createFromParcel(parcel: Parcel): HsListingAdsGetCampaignsResult {
            return HsListingAdsGetCampaignsResult(parcel)
        }

        override fun newArray(size: Int): Array<HsListingAdsGetCampaignsResult?> {
            return arrayOfNulls(size)
        }
    }
}
