/*
 * Lists the stages a lead can reach. Gson uses the quoted number of each constant, and a Parcel
 * carries only the constant name.
 */
package com.zenribex.ads.listingads3.model.campaign.leads

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

enum class HsLeadStageEnum : Parcelable {
    @SerializedName("0") Unknown,
    @SerializedName("1") InCommunication,
    @SerializedName("2") AttemptedContact,
    @SerializedName("4") AppointmentSet,
    @SerializedName("8") MetWithLead,
    @SerializedName("16") CasuallySearching,
    @SerializedName("32") ActivelySearching,
    @SerializedName("64") ThinkingOfSelling,
    @SerializedName("128") ReadyToSell,
    @SerializedName("256") SubmittingOffers;

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HsLeadStageEnum> = object : Parcelable.Creator<HsLeadStageEnum> {
            // Rebuilds the constant from the name written by writeToParcel; a string that names no
            // constant makes valueOf throw, so reader and writer must both use name.
            override fun createFromParcel(p0: Parcel): HsLeadStageEnum = HsLeadStageEnum.valueOf(p0.readString())

            override fun newArray(p0: Int): Array<HsLeadStageEnum?> = arrayOfNulls(p0)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }
}
