/*
 * Wraps the list of order options as a Parcelable. It writes the option count and then each option
 * in list order, using the option's own writeToParcel. The Parcel constructor reads the count and
 * recreates that many options through the option's CREATOR, so the list order is kept. An empty
 * list writes only a zero count.
 */
package com.zenribex.ads.gmb.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

data class HsSubscriptionProPlusOrderSummary(
        @SerializedName("Options") val options : List<HsSubscriptionProPlusOrderOption>
) : Parcelable {
    constructor(parcel: Parcel) : this(
            arrayListOf<HsSubscriptionProPlusOrderOption>().apply {
                val count = parcel.readInt()
                for (i in 0 until count) {
                    add(HsSubscriptionProPlusOrderOption.CREATOR.createFromParcel(parcel))
                }
            }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(options.size)
            // The map is used only to write each option, and its result is ignored.
            options.map { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<HsSubscriptionProPlusOrderSummary>
        {
            override fun createFromParcel(parcel: Parcel) = HsSubscriptionProPlusOrderSummary(parcel)
            override fun newArray(size: Int) = arrayOfNulls<HsSubscriptionProPlusOrderSummary>(size)
        }
    }
}
