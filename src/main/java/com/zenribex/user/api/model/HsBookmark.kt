/*
 * Holds one bookmark decoded by Gson from the JSON keys BrokerageID, Type, Name and URL, and
 * passes it between Android components as a Parcelable. writeToParcel and Creator.createFromParcel
 * must use the same field order: flagged id, type, name, url.
 */
package com.zenribex.user.api.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HsBookmark(
        @SerializedName("BrokerageID")
        val brokerageId: Int?,
        @SerializedName("Type")
        val type: String?,
        @SerializedName("Name")
        val name: String?,
        @SerializedName("URL")
        val url: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence flag precedes the id; a missing id writes only the flag
        if (brokerageId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(brokerageId)
        }
        parcel.writeString(type)
        parcel.writeString(name)
        parcel.writeString(url)
    }

    class Creator : Parcelable.Creator<HsBookmark> {
        /**
         * Reads in the order written. A zero flag gives a null id without reading another int. A
         * null url string throws here.
         */
        override fun createFromParcel(parcel: Parcel): HsBookmark =
            HsBookmark(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!
            )

        override fun newArray(size: Int): Array<HsBookmark?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HsBookmark> = Creator()
    }
}
