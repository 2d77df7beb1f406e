/*
 * Gson-mapped pair of saved-search lists that can also travel in a Parcel. writeToParcel writes
 * each list as a count followed by its items, popular searches first. Creator reads them back in
 * the same order, so the two must always change together.
 */
package com.zenribex.neighborhood.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zenribex.explore.model.HsSavedSearch
import java.util.ArrayList

public data class HsAreaSavedSearches(
    @SerializedName("PopularSearches")
    val popularSearches: List<HsSavedSearch>,
    @SerializedName("QuickSearches")
    val quickSearches: List<HsSavedSearch>,
) : Parcelable {
    public override fun describeContents(): Int = 0

    /**
     * Items are written with HsSavedSearch.writeToParcel and read with HsSavedSearch.CREATOR, so
     * their formats must match; an empty list writes only a 0 count.
     */
    public override fun writeToParcel(parcel: Parcel, flags: Int): Unit {
        parcel.writeInt(popularSearches.size)
        for(elem in popularSearches) {
            elem.writeToParcel(parcel, flags)
        }
        parcel.writeInt(quickSearches.size)
        for(elem in quickSearches) {
            elem.writeToParcel(parcel, flags)
        }
    }

    public companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Parcelable mechanism looks up by
         * name.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<HsAreaSavedSearches> = Creator()
    }

    public class Creator : Parcelable.Creator<HsAreaSavedSearches> {
        public override fun createFromParcel(parcel: Parcel): HsAreaSavedSearches {
            // The count read first sizes the list, and reads must follow the write order exactly
            // or later values are misread: 2 popular and 1 quick search are read as 2, item, item,
            // 1, item.
            val popularCount = parcel.readInt()
            val popularSearches = ArrayList<HsSavedSearch>(popularCount)
            repeat(popularCount) {
                popularSearches.add(HsSavedSearch.CREATOR.createFromParcel(parcel))
            }
            val quickCount = parcel.readInt()
            val quickSearches = ArrayList<HsSavedSearch>(quickCount)
            repeat(quickCount) {
                quickSearches.add(HsSavedSearch.CREATOR.createFromParcel(parcel))
            }
            return HsAreaSavedSearches(popularSearches, quickSearches)
        }

        public override fun newArray(size: Int): Array<HsAreaSavedSearches?> = arrayOfNulls(size)
    }
}
