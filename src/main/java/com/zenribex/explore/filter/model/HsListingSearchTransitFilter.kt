/*
 * Holds a listing search's transit criteria (a city mode id, a list of transit line ids, an
 * optional duration code and an optional transit type) and carries them through Gson, via the
 * serialized names, and through Parcel. The raw codes stay in private fields, and isNyc and
 * duration turn them into a CityMode check and a TimePeriod. writeToParcel and
 * CREATOR.createFromParcel must keep one field order: each nullable field is a 0/1 presence int
 * followed by its value, and the list is a count followed by its items.
 */
package com.zenribex.explore.filter.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.zenribex.rebny.models.CityMode
import com.zenribex.showings.common.TimePeriod
import com.zenribex.showings.common.TimeUnit

data class HsListingSearchTransitFilter(
    @SerializedName("CityModeID")
    private val cityModeId: Int?,
    @SerializedName("TransitLineIds")
    val transitLineIds: List<Int>,
    @SerializedName("Duration")
    private val _duration: Int? = null,
    @SerializedName("TransitType")
    val transitType: HsListingSearchTransitFilterTransitType? = null
): Parcelable {
    /**
     * False when cityModeId is null, because the null result of the let never equals CityMode.NYC.
     */
    val isNyc
        get() = cityModeId?.let { CityMode.fromInt(it) } == CityMode.NYC

    /**
     * Finds the duration type whose value equals the raw code, so 1 gives 5 minutes and 2 gives 10
     * minutes, while null or any other code (say 3) finds nothing and falls through to null.
     */
    val duration: TimePeriod?
        get() = when (HsListingSearchTransitFilterDurationType.values().find { _duration == it.value }) {
            HsListingSearchTransitFilterDurationType.FiveMinutes -> TimePeriod(5, TimeUnit.Minute)
            HsListingSearchTransitFilterDurationType.TenMinutes -> TimePeriod(10, TimeUnit.Minute)
            else -> null
        }

    /**
     * Compares the same four fields the constructor takes, including the private raw codes, so
     * filters with duration codes 3 and 4 differ even though both yield a null duration.
     */
    override fun equals(other: Any?): Boolean {
        //Filters are equal when all of their fields match
        if(this === other){
            return true
        }
        if(other !is HsListingSearchTransitFilter){
            return false
        }
        return cityModeId == other.cityModeId && transitLineIds == other.transitLineIds &&
            _duration == other._duration && transitType == other.transitType
    }

    override fun toString(): String {
        return "HsListingSearchTransitFilter(cityModeId=$cityModeId, transitLineIds=$transitLineIds, _duration=$_duration, transitType=$transitType)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence flag (0 absent, 1 present) comes before each nullable value so that
        // createFromParcel can restore null.
        if(cityModeId == null) { parcel.writeInt(0) }
        else { parcel.writeInt(1); parcel.writeInt(cityModeId) }

        // The count goes first so the reader knows how many ints follow; an empty list writes just
        // 0.
        parcel.writeInt(transitLineIds.count())
        for(lineId in transitLineIds){ parcel.writeInt(lineId) }

        if(_duration == null) { parcel.writeInt(0) }
        else { parcel.writeInt(1); parcel.writeInt(_duration) }

        // The enum is written by its constant name, for example "Bike", not by its Gson code "2",
        // and it is read back with valueOf.
        if(transitType == null){ parcel.writeInt(0) }
        else{ parcel.writeInt(1); parcel.writeString(transitType.name) }
    }

    /**
     * Combines the same fields as equals so that equal filters hash alike; each null field
     * contributes 0.
     */
    override fun hashCode(): Int {
        var result = cityModeId?.hashCode() ?: 0
        result = 31 * result + transitLineIds.hashCode()
        result = 31 * result + (_duration?.hashCode() ?: 0)
        result = 31 * result + (transitType?.hashCode() ?: 0)
        return result
    }

    companion object CREATOR : Parcelable.Creator<HsListingSearchTransitFilter> {
        /**
         * Reads in exactly the order writeToParcel writes; a flag of 0 skips reading the value and
         * leaves that field null.
         */
        override fun createFromParcel(parcel: Parcel): HsListingSearchTransitFilter {
            //cityModeId
            val modeId = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }
            //transitLineIds
            val lineIds = parcel.readInt().let { lineIdCount ->
                ArrayList<Int>(lineIdCount).apply { repeat(lineIdCount){ add(parcel.readInt()) } }
            }
            //_duration
            val duration = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }
            //transitType
            val transitType = parcel.readInt().takeIf { it != 0 }?.let { HsListingSearchTransitFilterTransitType.valueOf(parcel.readString()!!) }

            return HsListingSearchTransitFilter(
                modeId,
                lineIds,
                duration,
                transitType
            )
        }

        override fun newArray(size: Int): Array<HsListingSearchTransitFilter?> {
            return arrayOfNulls(size)
        }
    }
}
