/*
 * Holds one history entry for a listing ad, mapped by Gson from its JSON keys and copied through
 * an Android Parcel. The Parcel constructor reads fields in the exact order writeToParcel writes
 * them: id, a presence flag, the optional platform name, the description, then the date.
 */
package com.zenribex.ads.listingads3.model.campaign.history

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zenribex.ads.listingads3.model.HsListingAdPlatformTypeEnum
import java.util.Date

data class HsListingAdHistory(@SerializedName("ID") val id: Int, @SerializedName("PlatformType") val platformType: HsListingAdPlatformTypeEnum?,
                              @SerializedName("Description") val description: String, @SerializedName("DateTimestamp") val dateTimeStamp: Date
) : Parcelable {

    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            if (parcel.readInt() != 0) HsListingAdPlatformTypeEnum.valueOf(parcel.readString()!!) else null,
            parcel.readString()!!,
            parcel.readSerializable() as Date
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // The 0 or 1 flag tells the reader whether a name string follows, so a null platform type
        // writes only the 0.
        if (platformType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(platformType.name)
        }
        parcel.writeString(description)
        // The Date is written as a Serializable, which the constructor casts back.
        parcel.writeSerializable(dateTimeStamp)
    }

    override fun describeContents(): Int {
        return 0
    }

companion object CREATOR : Parcelable.Creator<HsListingAdHistory> {
        override fun createFromParcel(parcel: Parcel): HsListingAdHistory {
            return HsListingAdHistory(parcel)
        }

        override fun newArray(size: Int): Array<HsListingAdHistory?> {
            return arrayOfNulls(size)
        }
    }
}
