/*
 * Lists the sort choices for a building page, each with a display label. Each constant is made
 * Parcelable by writing only its name, so a parcel round-trip gives back the same constant.
 * getEnumByOrdinal maps a stored index back to a constant.
 */
package com.zenribex.snap.view.viewproperty

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class BuildingPageSortOrderFilters(val description: String): Parcelable {
    ListDateNew("List Date (New to Old)"),
    ListDateOld("List Date (Old to New)"),
    Bedrooms("Bedrooms"),
    Bathrooms("Bathrooms"),
    PriceLow("Price (Low to High)"),
    PriceHigh("Price (High to Low)"),
    SquareFeet("Square Feet");

    class Creator: Parcelable.Creator<BuildingPageSortOrderFilters> {
        override fun createFromParcel(parcel: Parcel): BuildingPageSortOrderFilters {
            // Reads back the name written by writeToParcel and resolves it with valueOf.
            return valueOf(parcel.readString())
        }

        override fun newArray(size: Int): Array<BuildingPageSortOrderFilters?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BuildingPageSortOrderFilters> = Creator()

        @JvmStatic
        fun getEnumByOrdinal(ordinal: Int): BuildingPageSortOrderFilters {
            // Falls back to the first constant when no ordinal matches: 3 gives Bathrooms, while 7
            // or -1 gives ListDateNew.
            return values().firstOrNull { enum ->
                enum.ordinal == ordinal
            } ?: values().first()
        }
    }
}
