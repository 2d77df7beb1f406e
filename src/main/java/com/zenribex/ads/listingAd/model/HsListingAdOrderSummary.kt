/*
 * Holds the prices and subscription choices of a listing-ad order, which Gson fills from JSON and
 * which can be passed between Android components as a Parcelable or as a Serializable.
 * writeToParcel and CREATOR.createFromParcel must handle the same fields in the same order. That
 * order is three doubles, then the subscription option int, then each nullable field as a 0/1
 * presence flag followed by its data. Line items go through writeParcelable, while the two nested
 * objects are written and read directly through their own writeToParcel and CREATOR.
 */
package com.zenribex.ads.listingAd.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zenribex.ads.gmb.model.HsSubscriptionProPlusOrderOption
import com.zenribex.ads.listingads3.model.ordersummary.HsListingAdOrderSummaryLineItemBase
import com.zenribex.ads.listingads3.model.ordersummary.HsListingAdSubscriptionDetails
import java.io.Serializable

data class HsListingAdOrderSummary(
    @SerializedName("TotalPrice") val totalPrice: Double,
    @SerializedName("DiscountedPrice") val discountedPrice: Double,
    @SerializedName("AmountDue") val amountDue: Double,
    @SerializedName("DefaultSubscriptionOption") @HsListingAdConfig2.SubscriptionOption val defaultSubscriptionOption: Int,
    @SerializedName("LineItems") val lineItems: List<HsListingAdOrderSummaryLineItemBase>?,
    @SerializedName("SubscriptionProPlusOrderOption") val subscriptionProPlusOrderOption: HsSubscriptionProPlusOrderOption?,
    @SerializedName("SubscriptionDetails") val subscriptionDetails: HsListingAdSubscriptionDetails?
) : Parcelable, Serializable {

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(totalPrice)
        parcel.writeDouble(discountedPrice)
        parcel.writeDouble(amountDue)
        parcel.writeInt(defaultSubscriptionOption)
        // A null list is written as a single 0 flag. A non-null list, even an empty one, writes 1
        // and then its size, so an empty list reads back as empty rather than null; for example,
        // two items give 1, 2, item, item.
        if (lineItems == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(lineItems.size)
            for (item in lineItems) {
                parcel.writeParcelable(item, flags)
            }
        }
        if (subscriptionProPlusOrderOption == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Written inline with no class name, so the reader must call this type's own CREATOR
            // rather than readParcelable.
            subscriptionProPlusOrderOption.writeToParcel(parcel, flags)
        }
        if (subscriptionDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            subscriptionDetails.writeToParcel(parcel, flags)
        }
    }

    companion object
    {
        @JvmField
        val CREATOR: Parcelable.Creator<HsListingAdOrderSummary> =
            object : Parcelable.Creator<HsListingAdOrderSummary> {
                override fun createFromParcel(parcel: Parcel): HsListingAdOrderSummary {
                    return HsListingAdOrderSummary(
                        parcel.readDouble(),
                        parcel.readDouble(),
                        parcel.readDouble(),
                        parcel.readInt(),
                        if (parcel.readInt() == 0) null else
                        {
                            val lineItemsSize = parcel.readInt()
                            ArrayList<HsListingAdOrderSummaryLineItemBase>(lineItemsSize).apply {
                                for (i in 0 until lineItemsSize) {
                                    // readParcelable reads the class name stored by
                                    // writeParcelable and resolves it with this class's loader;
                                    // the cast throws if the stored object is not a line item.
                                    add(parcel.readParcelable(HsListingAdOrderSummary::class.java.classLoader) as HsListingAdOrderSummaryLineItemBase)
                                }
                            }
                        } ,
                        if (parcel.readInt() == 0) null else HsSubscriptionProPlusOrderOption.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else HsListingAdSubscriptionDetails.CREATOR.createFromParcel(parcel),
                    )
                }

                override fun newArray(size: Int): Array<HsListingAdOrderSummary?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
