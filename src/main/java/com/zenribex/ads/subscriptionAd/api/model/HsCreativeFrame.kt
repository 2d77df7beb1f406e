/*
 * Holds one frame of a creative slideshow, parsed by Gson from the capitalized JSON keys, and
 * passes it through Android Parcels. writeToParcel and CREATOR.createFromParcel handle the same
 * fields in the same order, with a 0 or 1 int written before transitionType to mark whether it is
 * present.
 */
package com.zenribex.ads.subscriptionAd.api.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class HsCreativeFrame(
        @get:JvmName("getId")
        @SerializedName("ID")
        val id: Int,
        @get:JvmName("getDuration")
        @SerializedName("Duration")
        val duration: Int,
        @get:JvmName("getTransitionDuration")
        @SerializedName("TransitionDuration")
        val transitionDuration: Int,
        @get:JvmName("getTransitionType")
        @SerializedName("TransitionType")
        val transitionType: HsCreativeTransitionTypeEnum?,
        @SerializedName("URL")
        val url: String?,
        @SerializedName("Status")
        private val status: Int
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(duration)
        dest.writeInt(transitionDuration)
        // A null enum cannot be written as a name, so a 0/1 presence int comes first and the enum
        // then travels as its name string.
        if (transitionType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(transitionType.name)
        }
        dest.writeString(url)
        dest.writeInt(status)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HsCreativeFrame> {
            // Reads the fields in writeToParcel's order. A change to one side must be made on the
            // other too, or every later field is read from the wrong position.
            override fun createFromParcel(`in`: Parcel) = HsCreativeFrame(
                    id = `in`.readInt(),
                    duration = `in`.readInt(),
                    transitionDuration = `in`.readInt(),
                    transitionType = if (`in`.readInt() == 0) {
                        null
                    } else {
                        // valueOf throws IllegalArgumentException if the name read matches no
                        // constant of the enum.
                        HsCreativeTransitionTypeEnum.valueOf(`in`.readString()!!)
                    },
                    url = `in`.readString(),
                    status = `in`.readInt()
            )

            override fun newArray(size: Int): Array<HsCreativeFrame?> = arrayOfNulls(size)
        }
    }

}
