package com.zenribex.ads.listingads3.model.campaigns

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zenribex.ads.listingads3.model.HsListingAdPlatform
import java.util.Date
import kotlinx.parcelize.parcelableCreator

/**
 * Info about a campaign
 *
 * @property platform Platform of the ad (see [HsListingAdPlatform])
 * @property state State of the campaign (see [HsListingAdCampaignState])
 * @property currentBudget Current budget
 * @property percentComplete How far this campaign is complete.
 * @property reportDate Date of the report. Can be null.
 */
data class HsListingAdCampaign(
    @SerializedName("Platform") val platform: HsListingAdPlatform,
    @SerializedName("State") val state: HsListingAdCampaignState,
    @SerializedName("CurrentBudget") val currentBudget: Double,
    @SerializedName("PercentComplete") val percentComplete: Double,
    @SerializedName("ReportDate") val reportDate: Date?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcelableCreator<HsListingAdPlatform>().createFromParcel(parcel),
        HsListingAdCampaignState.valueOf(parcel.readString()!!),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readSerializable() as Date?
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        platform.writeToParcel(parcel, flags)
        parcel.writeString(state.name)
        parcel.writeDouble(currentBudget)
        parcel.writeDouble(percentComplete)
        parcel.writeSerializable(reportDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HsListingAdCampaign> {
        override fun createFromParcel(parcel: Parcel): HsListingAdCampaign {
            return HsListingAdCampaign(parcel)
        }

        override fun newArray(size: Int): Array<HsListingAdCampaign?> {
            return arrayOfNulls(size)
        }
    }
}
