/*
 * Holds a date paired with an integer value, mapped from the JSON fields "Date" and "Value" by
 * Gson and passed between Android components as a Parcelable. The date goes into the parcel as a
 * Serializable object and the value as an int.
 */
package com.zenribex.ads.gmb.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

data class HSDateValuePair (
        @SerializedName("Date") val date : Date,
        @SerializedName("Value") val value : Int
) : Parcelable {
    /**
     * Reads in the same order that writeToParcel writes, date first and then value, so changing
     * the order on one side alone would misread both fields.
     */
    constructor(parcel: Parcel) : this(
            parcel.readSerializable() as Date,
            parcel.readInt()) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(date)
        dest.writeInt(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HSDateValuePair> = object : Parcelable.Creator<HSDateValuePair> {
            override fun createFromParcel(parcel: Parcel): HSDateValuePair {
                return HSDateValuePair(parcel)
            }

            override fun newArray(size: Int): Array<HSDateValuePair?> {
                return arrayOfNulls(size)
            }
        }
    }
}
