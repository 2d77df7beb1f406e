/*
 * Describes one order summary line with a name, a description, optional feature, interval and
 * price, a page and a type tag. Each nullable field is parcelled as an int flag (0 absent, 1
 * present) and is followed by its value only when present. The Parcel constructor reads the same
 * sequence back. The type tag drives the discount and sub-item checks by substring match.
 */
package com.zenribex.ads.gmb.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

data class HsSubscriptionProPlusOrderSummaryLineItem(
        @SerializedName("Name") val name: String,
        @SerializedName("Description") val description: String,
        @SerializedName("Feature") val featureRawValue: Int?,
        @SerializedName("BillingInterval") val billingInterval: HsSubscriptionProPlusBillingInterval?,
        @SerializedName("Price") val price: Double?,
        @SerializedName("Page") val page: Int,
        @SerializedName("__type") val type: String?
): Parcelable  {

    /**
     * Finds the first enum entry whose type equals featureRawValue, and gives null when the raw
     * value is null or nothing matches.
     */
    val feature: HsSubscriptionProPlusFeatureEnum?
        get() = HsSubscriptionProPlusFeatureEnum.values().firstOrNull { pp ->
            pp.type.let { this.featureRawValue != null && it == this.featureRawValue}
        }

    /**
     * Name and description are force-unwrapped, so a null string written there makes reading
     * throw, while type is read as a nullable string.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt().run {
                if (this == 0)
                    null
                else
                    parcel.readInt()
            },
            parcel.readInt().run {
                if (this == 0)
                    null
                else
                    HsSubscriptionProPlusBillingInterval.valueOf(parcel.readString()!!)
            },
            parcel.readInt().run {
                if (this == 0)
                    null
                else
                    parcel.readDouble()
            },
            parcel.readInt(),
            parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(name)
            writeString(description)
            // Flag 1 followed by the value, or flag 0 alone, which the constructor mirrors.
            if (featureRawValue == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(featureRawValue)
            }

            if (billingInterval == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(billingInterval.name)
            }

            if (price == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(price)
            }

            // Page and type have no flag because page is never null and writeString accepts null.
            writeInt(page)
            writeString(type)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * A null type gives false, and any type string containing the marker counts, not only an exact
     * match.
     */
    val isDiscount: Boolean
        get() = type?.contains("HSSubscriptionProPlusOrderSummaryDiscountLineItem") ?: false

    val isSubItem: Boolean
        get() = type?.contains("HSSubscriptionProPlusOrderSummaryLineSubItem") ?: false

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<HsSubscriptionProPlusOrderSummaryLineItem> {
            override fun createFromParcel(parcel: Parcel) = HsSubscriptionProPlusOrderSummaryLineItem(parcel)
            override fun newArray(size: Int) = arrayOfNulls<HsSubscriptionProPlusOrderSummaryLineItem>(size)
        }
    }
}
