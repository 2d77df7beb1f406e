/*
 * Holds a metric measure's name, label and numeric value, mapped by Gson from capitalised JSON
 * keys and parcelled field by field.
 */
package com.zenribex.ads.gmb.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HsGmbMetricMeasure(
    @SerializedName("Name") val name: String,
    @SerializedName("Label") val label: String,
    @SerializedName("Value") val value: Double
) : Parcelable {
    override fun describeContents(): Int = 0
    /**
     * The write order of name, label and value must mirror the reads in createFromParcel below.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(label)
        dest.writeDouble(value)
    }

    companion object CREATOR : Parcelable.Creator<HsGmbMetricMeasure> {
        /**
         * The !! asserts throw if either string comes back null.
         */
        override fun createFromParcel(src: Parcel) = HsGmbMetricMeasure(
            name = src.readString()!!,
            label = src.readString()!!,
            value = src.readDouble(),
        )

        override fun newArray(size: Int): Array<HsGmbMetricMeasure?> = arrayOfNulls(size)
    }
}
