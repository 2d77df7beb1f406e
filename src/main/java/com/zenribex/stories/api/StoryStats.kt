/*
 * Story view statistics, read from JSON by Gson and passed between components through a Parcel.
 * The Parcel constructor reads fields in the exact order writeToParcel writes them: id, views,
 * uniqueViews, the viewer count, then each viewer as a Serializable.
 */
package com.zenribex.stories.api

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.zenribex.user.api.model.HsUserItem

data class StoryStats(
        @SerializedName("ID")
        val id: Long,
        @SerializedName("Views")
        val views: Int,
        @SerializedName("UniqueViews")
        val uniqueViews: Int,
        @SerializedName("ViewedBy")
        val viewedBy: List<HsUserItem>
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.let {parcel ->
            val size = parcel.readInt()
            // Reads exactly the written number of viewers. A count of 0 yields an empty list, and
            // each entry is cast back to HsUserItem.
            mutableListOf<HsUserItem>().apply {
                for (i in 0 until size) {
                    add(parcel.readSerializable() as HsUserItem)
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeInt(views)
        parcel.writeInt(uniqueViews)
        parcel.writeInt(viewedBy.size)
        // Writing each user with writeSerializable relies on HsUserItem being Serializable.
        viewedBy.forEach { parcel.writeSerializable(it) }
    }

    companion object CREATOR : Parcelable.Creator<StoryStats> {
        override fun createFromParcel(parcel: Parcel): StoryStats {
            return StoryStats(parcel)
        }

        override fun newArray(size: Int): Array<StoryStats?> {
            return arrayOfNulls(size)
        }
    }
    
    override fun describeContents(): Int {
        return 0
    }

}
