/*
 * Holds an FAQ entry parsed from JSON, with optional text, HTML, image URL and video. The
 * hand-written Parcelable writes the four strings and then the video behind a presence marker.
 * Creator reads them back in the same order.
 */
package com.zenribex.ads.subscriptionAd.api.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zenribex.ads.HsVideo
import kotlinx.parcelize.parcelableCreator

data class HsFaq(
    /**
     * The name of the FAQ
     */
    @SerializedName("Name")
    val name: String?,

    /**
     * The value of this FAQ
     */
    @SerializedName("Value")
    val value: String?,

    /**
     * An HTML version of the value
     */
    @SerializedName("ValueHtml")
    val valueHtml: String?,

    @SerializedName("ImageURL")
    val imageUrl: String?,

    @SerializedName("Video")
    val video: HsVideo?,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(value)
        dest.writeString(valueHtml)
        dest.writeString(imageUrl)
        // A non-null video is written as the int 1 followed by the video's own parcel data. A null
        // video writes only 0, and the reader tests that int before deciding whether to read a
        // video.
        video?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<HsFaq> = Creator()
    }

    class Creator : Parcelable.Creator<HsFaq> {
        override fun createFromParcel(parcel: Parcel): HsFaq {
            return HsFaq(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // Reads the video with HsVideo's own Parcelable creator, matching the
                    // writeToParcel call on the write side.
                    parcelableCreator<HsVideo>().createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<HsFaq?> {
            return arrayOfNulls(size)
        }
    }
}
