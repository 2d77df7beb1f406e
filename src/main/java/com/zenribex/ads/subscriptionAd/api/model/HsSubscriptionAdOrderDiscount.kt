/*
 * Holds one discount entry of a subscription ad order, parsed by Gson and passed around as a
 * Parcelable. Every field is non-null, so writeToParcel writes plain values with no presence
 * flags. CREATOR reads them back in the same order: id, two strings, two doubles, then status.
 */
package com.zenribex.ads.subscriptionAd.api.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HsSubscriptionAdOrderDiscount(
    @SerializedName("ID")
    val id: Int,
    @SerializedName("PromoText")
    val promoText: String,
    @SerializedName("ReasonText")
    val reasonText: String,
    @SerializedName("Price")
    val price: Double,
    @SerializedName("Percentage")
    val percentage: Double,
    @SerializedName("Status")
    val status: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Order must match createFromParcel: int, string, string, double, double, int.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(promoText)
        parcel.writeString(reasonText)
        parcel.writeDouble(price)
        parcel.writeDouble(percentage)
        parcel.writeInt(status)
    }

    /**
     * Status flag values; only NONE and PRICE_IS_PER_MONTH are defined here, with no selection bit
     * as in the charge class.
     */
    companion object {
        /**
         * Default value of 0 indicate no special status
         */
        const val NONE = 0

        /**
         * Indicate that the price is per month
         */
        const val PRICE_IS_PER_MONTH = 1

        @JvmField
        val CREATOR: Parcelable.Creator<HsSubscriptionAdOrderDiscount> = object : Parcelable.Creator<HsSubscriptionAdOrderDiscount> {
            override fun createFromParcel(parcel: Parcel): HsSubscriptionAdOrderDiscount {
                // Each !! turns a null string read from the parcel into a NullPointerException,
                // since the constructor takes only non-null strings.
                return HsSubscriptionAdOrderDiscount(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<HsSubscriptionAdOrderDiscount?> {
                return arrayOfNulls(size)
            }
        }
    }
}
