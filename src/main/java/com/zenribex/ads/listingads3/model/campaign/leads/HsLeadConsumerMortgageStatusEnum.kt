/*
 * Lists a lead's mortgage status; Gson picks a constant by the numeric string in its
 * @SerializedName, while a Parcel carries the constant's name instead.
 */
package com.zenribex.ads.listingads3.model.campaign.leads

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Suppresses the lint check for a Parcelable's CREATOR field, which here is the companion object.
 */
@SuppressLint("ParcelCreator")
enum class HsLeadConsumerMortgageStatusEnum : Parcelable {
    @SerializedName("0")
    Unknown,

    @SerializedName("1")
    CashBuyer,

    @SerializedName("2")
    PreApproved,

    @SerializedName("4")
    WorkingOnPreApproval,

    @SerializedName("8")
    NeedsApproval,

    @SerializedName("16")
    NeedsFinancing,

    @SerializedName("32")
    NotInterested;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<HsLeadConsumerMortgageStatusEnum> {
        override fun createFromParcel(parcel: Parcel): HsLeadConsumerMortgageStatusEnum {
            // valueOf throws IllegalArgumentException for a name that matches no constant, so
            // renaming a constant changes the parcel format but not the JSON one.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<HsLeadConsumerMortgageStatusEnum?> {
            return arrayOfNulls(size)
        }
    }
}
