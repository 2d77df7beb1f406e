/*
 * Describes an addon by its type code, with an optional id, price and status. withAddonType builds
 * one from the type alone. The hand-written Parcelable writes each nullable field as a presence
 * flag followed by its value, and Creator reads them back in the same order.
 */
package com.zenribex.ads.subscriptionAd.api.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.IntDef
import com.google.gson.annotations.SerializedName
import java.lang.annotation.RetentionPolicy
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

data class HsSubscriptionAdAddon constructor(
    @SerializedName("ID")
    val id: Int? = null,

    /**
     * The type of addon we are dealing with
     */
    @SerializedName("AddonType")
    @Type
    val addonType: Int,

    @SerializedName("Price")
    val price: Double? = null,

    @SerializedName("Status")
    private val status: Int? = null,
) : Parcelable {

    /**
     * Returns true only when addonType is 1.
     */
    fun isInstagram() = addonType == INSTAGRAM

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null field is written as 0 alone, and a set field as 1 followed by its value.
        // addonType always has a value, so it is written with no flag. For example, id null, type
        // 1, price 2.5 and status null write 0, 1, 1, 2.5, 0.
        id?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)

        dest.writeInt(addonType)

        price?.let {
            dest.writeInt(1)
            dest.writeDouble(it)
        } ?: dest.writeInt(0)

        status?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
    }

    companion object {
        const val NONE = 0
        const val INSTAGRAM = 1

        @JvmField val CREATOR: Parcelable.Creator<HsSubscriptionAdAddon> = Creator()

        /**
         * Leaves id, price and status at their null defaults.
         */
        @JvmStatic
        fun withAddonType(@Type addonType: Int): HsSubscriptionAdAddon {
            return HsSubscriptionAdAddon(addonType = addonType)
        }
    }

    /**
     * Limits addonType to NONE or INSTAGRAM for lint checks.
     */
    @java.lang.annotation.Retention(RetentionPolicy.RUNTIME)
    @IntDef(NONE, INSTAGRAM)
    annotation class Type

    class Creator : Parcelable.Creator<HsSubscriptionAdAddon> {
        override fun createFromParcel(parcel: Parcel): HsSubscriptionAdAddon {
            // Kotlin evaluates these arguments left to right, so each presence flag is read just
            // before its value. This mirrors the write order.
            return HsSubscriptionAdAddon(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                parcel.readInt(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readDouble()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                }
            )
        }

        override fun newArray(size: Int): Array<HsSubscriptionAdAddon?> = arrayOfNulls(size)
    }
}
