/*
 * Holds a slideshow's id, its optional frame list and its status. When parceled, each frame is
 * written inline after a presence flag and a count.
 */
package com.zenribex.ads.subscriptionAd.api.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class HsCreativeSlideshow(
        @get:JvmName("getId")
        @SerializedName("ID")
        val id: Int,
        @get:JvmName("getFrames")
        @SerializedName("Frames")
        val frames: List<HsCreativeFrame>?,
        @get:JvmName("getStatus")
        @SerializedName("Status")
        val status: Int
) : Parcelable {
    /**
     * Uses exact equality with IS_TEMPLATE, so a status of 5 (IS_TEMPLATE plus HAS_GIF) gives
     * false.
     */
    val isTemplate: Boolean
        get() = status == IS_TEMPLATE

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        // A null list is written as a single 0, while a list is written as 1, then its size, then
        // its frames. This keeps null and empty lists distinct through the round trip; for
        // example, an empty list gives 1, 0.
        if (frames == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(frames.size)
            frames.forEach { it.writeToParcel(dest, flags) }
        }
        dest.writeInt(status)
    }

    companion object {
        const val NONE = 0
        const val IS_TEMPLATE = 1
        const val IS_PENDING = 2
        const val HAS_GIF = 4

        @JvmField
        val CREATOR = object : Parcelable.Creator<HsCreativeSlideshow> {
            override fun createFromParcel(`in`: Parcel) = HsCreativeSlideshow(
                    id = `in`.readInt(),
                    frames = if (`in`.readInt() == 0) {
                        null
                    } else {
                        (0 until `in`.readInt()).map { HsCreativeFrame.CREATOR.createFromParcel(`in`) }
                    },
                    status = `in`.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<HsCreativeSlideshow>(size)
        }
    }
}
