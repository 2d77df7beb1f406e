/*
 * Lists the kind of consumer a lead is; JSON uses the numeric strings in @SerializedName, and a
 * Parcel carries the constant name.
 */
package com.zenribex.ads.listingads3.model.campaign.leads

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
enum class HsLeadConsumerTypeEnum: Parcelable {
    @SerializedName("0")
    Unknown,

    @SerializedName("1")
    Buyer,

    @SerializedName("2")
    Seller,

    /**
     * Gson matches the whole string, so only the listed values such as "4" map to a constant, and
     * "3" matches none.
     */
    @SerializedName("4")
    BuyerSeller,

    @SerializedName("8")
    Renter,

    @SerializedName("16")
    Investor;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<HsLeadConsumerTypeEnum> {
        override fun createFromParcel(parcel: Parcel): HsLeadConsumerTypeEnum {
            // A null string fails the !! check before valueOf runs.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<HsLeadConsumerTypeEnum?> {
            return arrayOfNulls(size)
        }
    }
}
