package com.zenribex.ads.listingads3.model.campaign.analytics

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * model class representing specific user interaction segment of a segmentation
 * @property name name of a segment
 * @property value value of a segment
*/
open class HsSegment(
    @SerializedName("Name")
    val name: String,
    @SerializedName("Value")
    val value: Int
) : Parcelable {
    /**
     * @suppress
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readInt())

    /**
     * @suppress
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(value)
    }

    /**
     * @suppress
     */
    companion object CREATOR : Parcelable.Creator<HsSegment> {
        override fun createFromParcel(parcel: Parcel): HsSegment {
            return HsSegment(parcel)
        }

        override fun newArray(size: Int): Array<HsSegment?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * @suppress
     */
    override fun describeContents(): Int {
        return 0
    }

}
