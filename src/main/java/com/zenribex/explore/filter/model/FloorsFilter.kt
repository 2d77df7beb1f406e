/*
 * Holds a floor-count range and a first-floor-masters mode for a listing filter, read and written
 * by Gson through the SerializedName keys and passed between Android components as a Parcelable.
 * The mode is stored as an enum but read and changed as a Boolean through firstFloorMastersOnly
 * and copyEasily. writeToParcel and Creator must keep the same field order.
 */
package com.zenribex.explore.filter.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FloorsFilter(
    @SerializedName("Range")
    val floors: RangeFilter<Int> = RangeFilter(VAL_FLOORS.first() to VAL_FLOORS.last()),
    @SerializedName("Mode")
    private val _firstFloorMastersOnly: FloorsFilter.FloorsMode = FloorsMode.Default
) : Parcelable {

    // UI helpers
    val firstFloorMastersOnly: Boolean
        get() = _firstFloorMastersOnly == FloorsMode.FirstFloorMasterOnly

    /**
     * Returns a new filter instead of changing this one; any argument left out keeps its current
     * value, so copyEasily(newMax = 3) replaces only the upper bound.
     */
    fun copyEasily(
        newMin: Int = floors.minimum,
        newMax: Int = floors.maximum,
        firstFloorMastersOnly: Boolean = this.firstFloorMastersOnly
    ): FloorsFilter {
        return FloorsFilter(
            floors = RangeFilter(newMin to newMax),
            _firstFloorMastersOnly = when (firstFloorMastersOnly) {
                true -> FloorsMode.FirstFloorMasterOnly
                else -> FloorsMode.Default
            }
        )
    }

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(floors, flags)
        // The mode is written by its constant name, not by its SerializedName number.
        out.writeString(_firstFloorMastersOnly.name)
    }


    enum class FloorsMode {
        @SerializedName("0") Default,
        @SerializedName("1") FirstFloorMasterOnly
    }

    class Creator : Parcelable.Creator<FloorsFilter> {
        /**
         * Reads the range first and then the mode name, matching writeToParcel; valueOf throws on
         * a name that matches no FloorsMode constant.
         */
        override fun createFromParcel(parcel: Parcel) = FloorsFilter(
            floors = parcel.readParcelable<RangeFilter<Int>>(FloorsFilter::class.java.classLoader)!!,
            _firstFloorMastersOnly = FloorsMode.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int) = arrayOfNulls<FloorsFilter?>(size)

    }

    companion object {
        const val STORIES_LABEL = "Stories"
        const val FIRST_FLOOR_MASTERS_ONLY_LABEL = "First Floor Masters Only"

        @JvmField
        val CREATOR: Parcelable.Creator<FloorsFilter> = Creator()

    }
}
