/*
 * Holds one report row as a list of string cell values. Gson fills it from the "Values" key, and
 * the row is parcelled with Parcel's built-in string-list methods.
 */
package com.zenribex.ads.listingads3.model.rmf

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import com.google.gson.annotations.SerializedName

data class HsAdAdvancedReportRow(
    @SerializedName("Values") val values: List<String>
): Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeStringList stores the size followed by each string, which is the format that
        // createStringArrayList reads back.
        dest.writeStringList(values)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Creator<HsAdAdvancedReportRow> {
        override fun createFromParcel(parcel: Parcel): HsAdAdvancedReportRow {
            return HsAdAdvancedReportRow(
                parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<HsAdAdvancedReportRow?> {
            return arrayOfNulls(size)
        }
    }
}
