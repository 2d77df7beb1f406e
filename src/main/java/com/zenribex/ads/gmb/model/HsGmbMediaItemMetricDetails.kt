/*
 * Holds a media item's id, optional URLs and creation time, mapped by Gson from capitalised JSON
 * keys, and passes it between Android components as a Parcelable.
 */
package com.zenribex.ads.gmb.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date
import java.util.UUID

data class HsGmbMediaItemMetricDetails(
    @SerializedName("ID") val id: UUID,
    @SerializedName("URL") val url: String?,
    @SerializedName("ThumbnailURL") val thumbnailUrl: String?,
    @SerializedName("CreateTime") val createTime: Date,
) : Parcelable {
    override fun describeContents(): Int = 0
    /**
     * Field order here must match the reads in createFromParcel; UUID and Date are written with
     * Java serialization and the URLs as nullable strings.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(id)
        dest.writeString(url)
        dest.writeString(thumbnailUrl)
        dest.writeSerializable(createTime)
    }

    companion object CREATOR : Parcelable.Creator<HsGmbMediaItemMetricDetails> {
        /**
         * The casts to UUID and Date throw if readSerializable returns null or another type at
         * that position.
         */
        override fun createFromParcel(src: Parcel) =
            HsGmbMediaItemMetricDetails(
                id = src.readSerializable() as UUID,
                url = src.readString(),
                thumbnailUrl = src.readString(),
                createTime = src.readSerializable() as Date,
            )

        override fun newArray(size: Int): Array<HsGmbMediaItemMetricDetails?> =
            arrayOfNulls(size)
    }
}
