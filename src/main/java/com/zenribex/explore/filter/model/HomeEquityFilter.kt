/*
 * Holds an integer range plus an underwater flag, puts the bounds in order on construction, tests
 * values against the range, and round-trips through a Parcel in the field order minimum, maximum,
 * underwater.
 */
package com.zenribex.explore.filter.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class HomeEquityFilter(
    @SerializedName("Minimum")
    private var minimum: Int,
    @SerializedName("Maximum")
    private var maximum: Int,
    @SerializedName("Underwater")
    val underwater: Boolean
) : Parcelable {

    init {
        // Swap the bounds so that minimum <= maximum
        if (minimum > maximum) {
            // The let block receives the old minimum as it, assigns maximum to minimum, then
            // returns it into maximum; for 10 and 5 this yields minimum 5 and maximum 10.
            maximum = minimum.let { minimum = maximum; it }
        }
    }

    fun getMinimum(): Int = minimum

    fun getMaximum(): Int = maximum

    val rangeFilter: RangeFilter<Int>
        get() = RangeFilter(minimum, maximum)

    fun contains(value: Int?): Boolean {
        return when {
            value == null -> false
            // When underwater is set the bounds are ignored and only negative values match, so -1
            // passes even for a range of 0..100.
            underwater -> value < 0
            else -> value in minimum..maximum
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(minimum)
        dest.writeInt(maximum)
        dest.writeInt(if (underwater) 1 else 0)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<HomeEquityFilter> = object : Parcelable.Creator<HomeEquityFilter> {

            override fun createFromParcel(source: Parcel): HomeEquityFilter {
                return HomeEquityFilter(
                    source.readInt(),
                    source.readInt(),
                    source.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<HomeEquityFilter?> {
                return arrayOfNulls(size)
            }
        }
    }
}
