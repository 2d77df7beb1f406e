package com.zenribex.explore.filter.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RangeFilter<T : Comparable<T>>(
    @SerializedName("Minimum") val minimum: T,
    @SerializedName("Maximum") val maximum: T
) : Parcelable {
    constructor(range: Pair<T, T>) : this(range.first, range.second)

    constructor(values: Array<T>) : this(values.first(), values.last())

    operator fun contains(value: T): Boolean = value >= minimum && value <= maximum

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(minimum)
        dest.writeValue(maximum)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RangeFilter<*>> {
        override fun createFromParcel(parcel: Parcel): RangeFilter<*> {
            return read<Int>(parcel)
        }

        @Suppress("UNCHECKED_CAST")
        private fun <T : Comparable<T>> read(parcel: Parcel): RangeFilter<T> {
            val loader = RangeFilter::class.java.classLoader
            return RangeFilter(parcel.readValue(loader) as T, parcel.readValue(loader) as T)
        }

        override fun newArray(size: Int): Array<RangeFilter<*>?> {
            return arrayOfNulls(size)
        }
    }
}
