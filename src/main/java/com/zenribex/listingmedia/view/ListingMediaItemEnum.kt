/*
 * Lists the media tabs of a listing with their tab titles and parcels each constant by name.
 * Titles are not unique, since TEASER and STORIES both read Stories, so a title cannot identify a
 * constant.
 */
package com.zenribex.listingmedia.view

import android.os.Parcel
import android.os.Parcelable

enum class ListingMediaItemEnum(val tabDescription: String) : Parcelable{
    TEASER("Stories"),
    STORY_CREATOR("Add Story"),
    OPEN_HOUSE("Open House"),
    STORIES("Stories"),
    TOUR_3D("3D Tour"),
    PHOTOS("Photos"),
    FLOOR_PLAN("Floor Plan"),
    FLASHBACK("Flashback"),
    SKY_VIEW("Sky Cam"),
    STREET_VIEW("Street View"),
    MAP("Map"),
    VIRTUAL("Virtual Tour"),
    BROKER_LINK("Broker Link");

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writing the name instead of the ordinal means reordering constants does not change which
     * constant is read back; an unknown or null name makes createFromParcel throw.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<ListingMediaItemEnum> {
        override fun createFromParcel(parcel: Parcel): ListingMediaItemEnum {
            return ListingMediaItemEnum.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ListingMediaItemEnum?> {
            return arrayOfNulls(size)
        }
    }
}
