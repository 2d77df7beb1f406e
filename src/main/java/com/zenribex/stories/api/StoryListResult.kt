/*
 * Holds a story list response from Gson and lets it travel through a Parcel. writeToParcel and the
 * Parcel constructor must write and read the same sequence: a presence flag, a count, each story,
 * then errorCode.
 */
package com.zenribex.stories.api

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.zenribex.stories.HsStory

data class StoryListResult(
        @SerializedName("Data")
        val stories: List<HsStory>?,
        val errorCode: Int
) : Parcelable {
    // A leading 0/1 flag marks whether the story list is present
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else List(parcel.readInt()) { HsStory.CREATOR.createFromParcel(parcel) },
            parcel.readInt()
    )

    /**
     * For two stories this writes 1, 2, both stories, then errorCode. A null list writes only 0
     * before errorCode, and an empty list writes 1 then 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (stories == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(stories.size)
            stories.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeInt(errorCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StoryListResult> {
        override fun createFromParcel(parcel: Parcel): StoryListResult {
            return StoryListResult(parcel)
        }

        override fun newArray(size: Int): Array<StoryListResult?> {
            return arrayOfNulls(size)
        }
    }
}
