/*
 * Holds one saved payment card parsed by Gson from JSON with capitalized keys, and lets it be
 * passed between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel
 * must handle the fields in the same order: five strings, then the nullable isDefault as one or
 * two ints, then tokenizationMethod.
 */
package com.zenribex.ads.subscriptionAd.api.model.cards

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HsCardItem(
    @SerializedName("CardID") val cardID: String?,
    @SerializedName("Brand") val brand: String?,
    @SerializedName("LastFour") val lastFour: String?,
    @SerializedName("ExpirationMonth") val expirationMonth: String?,
    @SerializedName("ExpirationYear") val expirationYear: String?,
    @SerializedName("IsDefault") val isDefault: Boolean?,
    @SerializedName("TokenizationMethod") val tokenizationMethod: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cardID)
        parcel.writeString(brand)
        parcel.writeString(lastFour)
        parcel.writeString(expirationMonth)
        parcel.writeString(expirationYear)
        // A presence flag precedes the value of the nullable Boolean
        if (isDefault == null) {
            // Only the flag is written for null, so the reader must not read a second int.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isDefault) 1 else 0)
        }
        parcel.writeString(tokenizationMethod)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit a static CREATOR field, which Parcelable
     * unmarshalling looks up.
     */
    companion object CREATOR : Parcelable.Creator<HsCardItem> {
        override fun createFromParcel(parcel: Parcel): HsCardItem {
            // The first readInt is the presence flag, and the second is read only when that flag
            // is nonzero. For example, isDefault = false is written as 1 then 0 and read back as
            // false, while null is written as 0 and read back as null.
            return HsCardItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<HsCardItem?> {
            return arrayOfNulls(size)
        }
    }
}
