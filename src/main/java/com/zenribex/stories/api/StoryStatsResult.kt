/*
 * Wraps the Data payload of a stats response as a Parcelable. It adds no fields of its own to the
 * Parcel, so its contents match a lone StoryStats, and reading delegates straight to
 * StoryStats.CREATOR.
 */
package com.zenribex.stories.api

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class StoryStatsResult(
        @SerializedName("Data")
        val storyStats: StoryStats
) : Parcelable {
    constructor(parcel: Parcel) : this(
            StoryStats.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        storyStats.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StoryStatsResult> {
        override fun createFromParcel(parcel: Parcel): StoryStatsResult {
            return StoryStatsResult(parcel)
        }

        override fun newArray(size: Int): Array<StoryStatsResult?> {
            return arrayOfNulls(size)
        }
    }

}
