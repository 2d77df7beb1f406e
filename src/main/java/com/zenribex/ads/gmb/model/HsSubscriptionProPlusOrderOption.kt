/*
 * Holds one purchasable subscription option with its billing interval, line items, discount,
 * total, optional credit, amount due and a status bit mask. Its properties derive the selection
 * state and display text from those fields. It writes itself to a Parcel in a fixed field order,
 * and the Parcel constructor must read back in exactly that order. Line items and the credit use
 * the line item's own parcel code, and the total uses a generated creator.
 */
package com.zenribex.ads.gmb.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zenribex.core.extensions.asPrice
import kotlin.jvm.JvmField
import kotlinx.parcelize.parcelableCreator

data class HsSubscriptionProPlusOrderOption(
        @SerializedName("ID") val id : Int,
        @SerializedName("BillingInterval") val billingInterval : HsSubscriptionProPlusBillingInterval,
        @SerializedName("LineItems") val lineItems : List<HsSubscriptionProPlusOrderSummaryLineItem>,
        @SerializedName("DiscountPercentage") val discountPercentage : Double,
        @SerializedName("Total") val total : HsSubscriptionProPlusIntervalPrice,
        @SerializedName("Credit") val credit : HsSubscriptionProPlusOrderSummaryLineItem?,
        @SerializedName("AmountDue") val amountDue : Double,
        @SerializedName("Status") private val status : Int

): Parcelable {
    /**
     * Kotlin binds the infix `and` tighter than `!=`, so status is masked with IsSelected (1)
     * before the zero test; status 3 gives 1 and counts as selected, while status 2 gives 0 and
     * does not.
     */
    val isSelected: Boolean
        get() = status and HsSubscriptionProPlusOrderOptionStatus.IsSelected.value != 0

    /**
     * The `when` has no else branch, so it must cover every billing interval value, or it stops
     * compiling once one is added.
     */
    val name: String
        get() =
                when(billingInterval) {
                    HsSubscriptionProPlusBillingInterval.Yearly -> "Annual Plan, Pay Now"
                    HsSubscriptionProPlusBillingInterval.Monthly -> "Annual Plan, Pay Monthly"
                }
    val priceText: String
        get() {
            // The interval's text is appended directly after the price formatted to two decimals,
            // with no separator.
            return total.billingInterval.text.let {
                "${total.total.asPrice(2)}$it"
            }
        }

    /**
     * Exact comparison with 0.0, so any nonzero value, including a negative one, counts as a
     * discount.
     */
    val hasDiscount: Boolean
        get() = discountPercentage != 0.0

    /**
     * Reads mirror writeToParcel step by step, and any change in order or count shifts every later
     * read.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            HsSubscriptionProPlusBillingInterval.valueOf(parcel.readString()!!),
            arrayListOf<HsSubscriptionProPlusOrderSummaryLineItem>().apply {
                // A count prefix comes first, followed by that many line items in list order.
                val count = parcel.readInt()
                for (i in 0 until count) {
                    add(HsSubscriptionProPlusOrderSummaryLineItem.CREATOR.createFromParcel(parcel))
                }
            },
            parcel.readDouble(),
            parcelableCreator<HsSubscriptionProPlusIntervalPrice>().createFromParcel(parcel),
            parcel.readInt().run {
                // A flag of 0 means writeToParcel wrote no credit, so nothing more is read for it.
                if (this == 0)
                    null
                else
                    HsSubscriptionProPlusOrderSummaryLineItem.CREATOR.createFromParcel(parcel)
            },
            parcel.readDouble(),
            parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(id)
            writeString(billingInterval.name)
            writeInt(lineItems.count())
            // The map is used only for its side effect of writing each item, and the resulting
            // list is discarded.
            lineItems.map { it.writeToParcel(parcel, flags) }
            writeDouble(discountPercentage)
            total.writeToParcel(parcel, flags)
            // The presence flag tells the reader whether a credit follows.
            writeInt(if (credit != null) 1 else 0)
            credit?.writeToParcel(parcel, flags)
            writeDouble(amountDue)
            writeInt(status)
        }
    }

    override fun describeContents(): Int = 0

    companion object  {
        @JvmField val CREATOR = object : Parcelable.Creator<HsSubscriptionProPlusOrderOption> {
            override fun createFromParcel(parcel: Parcel) = HsSubscriptionProPlusOrderOption(parcel)
            override fun newArray(size: Int) = arrayOfNulls<HsSubscriptionProPlusOrderOption>(size)
        }
    }
}
