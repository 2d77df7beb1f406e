/*
 * Holds a generated ad report as a name, a date, a day count, column headers and rows of string
 * values, and can be sent through an Android Parcel. Each list is written as a count followed by
 * its items, each item in its own format. createFromParcel reads the fields back in exactly the
 * order that writeToParcel writes them.
 */
package com.zenribex.ads.listingads3.model.rmf

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import com.google.gson.annotations.SerializedName
import java.util.Date

data class HsAdAdvancedReport(
    @SerializedName("Name") val name: String,
    @SerializedName("GeneratedDate") val generatedDate: Date,
    @SerializedName("Days") val days: Int,
    @SerializedName("Columns") val columns: List<HsAdAdvancedReportColumn>,
    @SerializedName("Rows") val rows: List<HsAdAdvancedReportRow>
): Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        // Date is written with Java serialization, because Parcel has no direct Date writer.
        dest.writeSerializable(generatedDate)
        dest.writeInt(days)
        // Columns go first and rows second, each with its size in front. createFromParcel must use
        // this same order, or the row data would be read as columns.
        dest.writeInt(columns.size)
        columns.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(rows.size)
        rows.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Creator<HsAdAdvancedReport> {
        override fun createFromParcel(parcel: Parcel): HsAdAdvancedReport {
            val name = parcel.readString()!!
            // The cast and !! throw if the slot holds null or some other serialized type.
            val generatedDate = parcel.readSerializable()!! as Date
            val days = parcel.readInt()
            val columns = mutableListOf<HsAdAdvancedReportColumn>().apply {
                // For example, a size of 3 makes the loop call the column creator three times,
                // each call reading one string.
                val size = parcel.readInt()
                (0 until size).forEach { _ ->
                    this.add(HsAdAdvancedReportColumn.CREATOR.createFromParcel(parcel))
                }
            }
            // Rows are read only after all the columns, because a row's data starts where the last
            // column ends in the parcel.
            val rows = mutableListOf<HsAdAdvancedReportRow>().apply {
                val size = parcel.readInt()
                (0 until size).forEach { _ ->
                    this.add(HsAdAdvancedReportRow.CREATOR.createFromParcel(parcel))
                }
            }

            return HsAdAdvancedReport(
                name = name,
                generatedDate = generatedDate,
                days = days,
                columns = columns,
                rows = rows
            )
        }

        override fun newArray(size: Int): Array<HsAdAdvancedReport?> {
            return arrayOfNulls(size)
        }
    }
}
