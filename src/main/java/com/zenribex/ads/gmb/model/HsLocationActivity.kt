/*
 * Describes one activity entry for a location: its type, its text, optional icon and link URLs,
 * and a date. It is decoded from JSON by Gson through the SerializedName keys and passed between
 * components as a Parcelable.
 */
package com.zenribex.ads.gmb.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

data class HsLocationActivity(
    @SerializedName("ActivityType")
    val activityType: HsLocationActivityType,

    @SerializedName("Text")
    val text: String,

    @SerializedName("IconURL")
    val iconUrl: String?,

    @SerializedName("URL")
    val url: String?,

    @SerializedName("Date")
    val date: Date
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Writes five values in the order createFromParcel reads them. The type is written as its
     * constant name and the date as a Serializable.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(activityType.name)
        writeString(text)
        writeString(iconUrl)
        writeString(url)
        writeSerializable(date)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HsLocationActivity> =
            object : Parcelable.Creator<HsLocationActivity> {
                override fun createFromParcel(source: Parcel) = with(source) {
                    HsLocationActivity(
                        activityType = HsLocationActivityType.valueOf(readString()!!),
                        text = readString()!!,
                        iconUrl = readString(),
                        url = readString(),
                        date = readSerializable() as Date,
                    )
                }

                override fun newArray(size: Int): Array<HsLocationActivity?> = arrayOfNulls(size)
            }
    }
}
