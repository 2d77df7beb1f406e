/*
 * Holds promotion tracking strings, an optional tier and two optional template IDs, and lets
 * Android pass them between components as a Parcelable. The parcel constructor and writeToParcel
 * must handle the fields in the same order.
 */
package com.zenribex.ads.subscriptionAd.api.model

import android.os.Parcel
import android.os.Parcelable

data class HsUtm(
    val promoName: String? = null,
    val promoSource: String? = null,
    val promoMedium: String? = null,
    val promoTerm: String? = null,
    val promoContent: String? = null,
    val promoDate: String? = null,
    val defaultTier: String? = null,
    val defaultCreativeTemplateID: Int? = null,
    val defaultLEadPageTemplateID: Int? = null,
) : Parcelable {
    /**
     * Reads the seven strings in declaration order. Each nullable Int then comes as a presence
     * flag, followed by its value only when the flag is nonzero.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(promoName)
        parcel.writeString(promoSource)
        parcel.writeString(promoMedium)
        parcel.writeString(promoTerm)
        parcel.writeString(promoContent)
        parcel.writeString(promoDate)
        parcel.writeString(defaultTier)
        // A null ID is written as a lone 0. A set ID is written as 1 followed by its value, so 42
        // becomes the ints 1, 42.
        if (defaultCreativeTemplateID == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(defaultCreativeTemplateID)
        }
        if (defaultLEadPageTemplateID == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(defaultLEadPageTemplateID)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this object by the CREATOR name to rebuild each HsUtm from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<HsUtm> {
        override fun createFromParcel(parcel: Parcel): HsUtm {
            return HsUtm(parcel)
        }

        override fun newArray(size: Int): Array<HsUtm?> {
            return arrayOfNulls(size)
        }
    }
}
