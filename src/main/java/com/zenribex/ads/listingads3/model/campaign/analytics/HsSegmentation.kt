package com.zenribex.ads.listingads3.model.campaign.analytics

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * model data class representing analyical segmentation of user interactions (impressions, clicks, leads)
 * @property name name of a segmentation
 * @property description segmentation description
 * @property total total value of all segment within the segmentation
 * @property values list of segment of user interactions
 */
data class HsSegmentation(
    @SerializedName("Name")
    val name: String,
    @SerializedName("Description")
    val description: String?,
    @SerializedName("Total")
    val total: Int?,
    @SerializedName("Values")
    val values: List<HsListingAdSegment>
) : Parcelable {
    /**
     * @suppress
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        (1..parcel.readInt()).map { parcel.readParcelable<HsListingAdSegment>(HsSegmentation::class.java.classLoader)})
        {

    }

    /**
     * @suppress
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(description)
        // a null total is written as a single 0 marker, otherwise 1 followed by the value
        if (null == total) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(total)
        }
        parcel.writeInt(values.size)

        values.forEach { value -> parcel.writeParcelable(value, flags) }
    }

    /**
     * @suppress
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * @suppress
     */
    companion object CREATOR : Parcelable.Creator<HsSegmentation> {
        override fun createFromParcel(parcel: Parcel): HsSegmentation {
            return HsSegmentation(parcel)
        }

        override fun newArray(size: Int): Array<HsSegmentation?> {
            return arrayOfNulls(size)
        }
    }

}
