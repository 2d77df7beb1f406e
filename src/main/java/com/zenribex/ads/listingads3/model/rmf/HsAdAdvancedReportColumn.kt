/*
 * Holds one report column header, parcelled as a single string. Gson fills it from the "Name" key.
 */
package com.zenribex.ads.listingads3.model.rmf

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import com.google.gson.annotations.SerializedName

data class HsAdAdvancedReportColumn(
    @SerializedName("Name") val name: String
): Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Creator<HsAdAdvancedReportColumn> {
        override fun createFromParcel(parcel: Parcel): HsAdAdvancedReportColumn {
            return HsAdAdvancedReportColumn(
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<HsAdAdvancedReportColumn?> {
            return arrayOfNulls(size)
        }
    }
}
