/*
 * Lists the platforms a lead can come from, each with a display description, and lets a constant
 * be parcelled on its own or nested inside a lead.
 */
package com.zenribex.ads.listingads3.model.campaign.leads

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zenribex.core.attributes.Describable

/**
 * Platforms that can generate Leads
 */
enum class HsLeadPlatformEnum(
        override val description: String
) : Parcelable, Describable {
    /**
     * Gson reads and writes the quoted numbers, not the names, so JSON "4" becomes DARE, while a
     * value such as "6" matches no constant.
     */
    @SerializedName("0") Unknown("Unknown"),
    @SerializedName("1") Concierge("Concierge"),
    @SerializedName("2") ListingAds("Listing Ads"),
    @SerializedName("4") DARE("DARE"),
    @SerializedName("8") VideoAds("Video Ads"),
    @SerializedName("16") Marketplace("Marketplace"),
    @SerializedName("32") MyWebsite("My Website"),
    @SerializedName("64") ZenribexListing("Zenribex Listing"),
    @SerializedName("128") ZenribexAgentProfile("Zenribex Agent Profile"),
    @SerializedName("256") ZenribexLeadPage("Zenribex Lead Page");

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<HsLeadPlatformEnum> = object : Parcelable.Creator<HsLeadPlatformEnum> {
            override fun createFromParcel(p0: Parcel) = HsLeadPlatformEnum.valueOf(p0.readString())

            override fun newArray(p0: Int) = arrayOfNulls<HsLeadPlatformEnum>(p0)
        }
    }

    override fun describeContents() = 0

    /**
     * Writes the constant name, not the description, so the CREATOR's valueOf can rebuild it;
     * renaming a constant changes what is written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(name)
}
