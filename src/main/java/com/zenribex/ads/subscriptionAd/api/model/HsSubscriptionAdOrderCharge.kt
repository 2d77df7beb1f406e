/*
 * Holds one charge line of a subscription ad order, whose fields Gson fills from the capitalised
 * JSON keys, and lets it be passed between Android components as a Parcelable. writeToParcel and
 * CREATOR must stay in step. Each nullable number is written as a 0 or 1 presence flag, followed
 * by the value only when the flag is 1. createFromParcel reads the fields back in the same order,
 * and status is a bitmask that isSelected tests.
 */
package com.zenribex.ads.subscriptionAd.api.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HsSubscriptionAdOrderCharge(
    @SerializedName("Name")
    val name: String?,
    @SerializedName("AddonType")
    val addonType: Int?,
    @SerializedName("Details")
    val details: List<String>?,
    @SerializedName("Price")
    val price: Double?,
    @SerializedName("DiscountPercentage")
    val discountPercentage: Double?,
    @SerializedName("Status")
    @Status val status: Int?
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Field order here must match createFromParcel exactly; for example, a null price writes only
     * 0, so the reader returns null without calling readDouble.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(name)
        if (addonType == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(addonType)
        }

        writeStringList(details)

        if (price == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(price)
        }

        if (discountPercentage == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(discountPercentage)
        }

        if (status == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(status)
        }
    }

    /**
     * True only when addonType is exactly 1; null or any other value gives false.
     */
    val isInstagram: Boolean
        get() = addonType == 1

    /**
     * The status is a bitmask; a missing status counts as selected.
     *
     * @return true if this item is selected or not in the order summary
     */
    val isSelected: Boolean
        get() = status == null || status and IS_SELECTED != 0

    /**
     * Status bit flags are tested with a bitwise and; for example, status 3 has both
     * PRICE_IS_PER_MONTH and IS_SELECTED set, so isSelected is true, while status 1 gives false.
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

        /**
         * Item is selected
         */
        const val IS_SELECTED = 2

        @JvmField
        val CREATOR: Parcelable.Creator<HsSubscriptionAdOrderCharge> = object : Parcelable.Creator<HsSubscriptionAdOrderCharge> {
            override fun createFromParcel(parcel: Parcel): HsSubscriptionAdOrderCharge {
                // Arguments are evaluated in write order; each readInt() == 0 consumes a presence
                // flag and yields null without reading a value, otherwise the next read takes the
                // value.
                return HsSubscriptionAdOrderCharge(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.createStringArrayList(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            // Used by Parcel when unpacking arrays; every slot starts as null.
            override fun newArray(size: Int): Array<HsSubscriptionAdOrderCharge?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Marks status as holding the flag constants above; runtime retention keeps the annotation
     * visible through reflection.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class Status
}
