/*
 * Holds one media entry with its URL, raw type code and status, makes it parcelable for Android
 * and Serializable, and translates the code into Type.
 */
package com.zenribex.snap.api.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

import java.io.Serializable

@Parcelize
data class HsMediaItem(@SerializedName("URL")
                       val url: String,
                       @SerializedName("Type")
                       val _type: Int,
                       @SerializedName("Status")
                       val status: Int
) : Parcelable, Serializable {

    /**
     * Stored rather than a getter, so the initializer computes it from _type when the constructor
     * runs. An unmatched code such as 5 gives None.
     */
    val type: Type = Type.getMediaType(_type)

    enum class Type(val value: Int) {
        None(0),
        Image(1),
        VirtualTour(2),
        FloorPlan(3);

        companion object {
            fun getMediaType(type: Int): Type {
                values().forEach {
                    if (it.value == type) return it
                }
                return None
            }
        }
    }

}
