/*
 * Identifies a Lottie animation file by name, extension and URL, decoded from JSON through the
 * SerializedName keys and passed between components as a Parcelable.
 */
package com.zenribex.ads.gmb.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HsLottieAnimation(
    @SerializedName("Name")
    val name: String,

    @SerializedName("Extension")
    val extension: String,

    @SerializedName("URL")
    val url: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(extension)
        dest.writeString(url)
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit a static field of that name, which the
     * Parcelable framework looks up. createFromParcel reads the three strings in the order
     * writeToParcel writes them, and each one must be non-null.
     */
    companion object CREATOR : Parcelable.Creator<HsLottieAnimation> {

        override fun createFromParcel(source: Parcel): HsLottieAnimation = with(source) {
            HsLottieAnimation(
                name = readString()!!,
                extension = readString()!!,
                url = readString()!!
            )
        }

        override fun newArray(size: Int): Array<HsLottieAnimation?> = arrayOfNulls(size)
    }
}
