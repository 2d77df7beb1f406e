/*
 * Holds a tooltip title with its detail lines, read by Gson from the Title and Details keys and
 * parcelled as a string followed by a string list.
 */
package com.zenribex.ads.gmb.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HsGmbManagementToolTips(
    @SerializedName("Title")
    val title: String,

    @SerializedName("Details")
    val details: List<String>,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HsGmbManagementToolTips> = object : Parcelable.Creator<HsGmbManagementToolTips> {
            override fun createFromParcel(parcel: Parcel): HsGmbManagementToolTips {
                // Reads follow the write order in writeToParcel, title first and then details. The
                // non-null assertions expect a parcel written by this class, and a null title or
                // list throws here.
                val title = parcel.readString()!!
                val details = parcel.createStringArrayList()!!
                return HsGmbManagementToolTips(
                    title,
                    details
                )
            }

            override fun newArray(size: Int): Array<HsGmbManagementToolTips?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.title)
        // writeStringList stores the count and then each string, and createStringArrayList reads
        // that layout back into a list.
        parcel.writeStringList(this.details)
    }
}
