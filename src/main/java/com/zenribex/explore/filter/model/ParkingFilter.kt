/*
 * Holds parking criteria, a minimum number of spaces and whether a garage is required, for Gson
 * under "Spaces" and "MustHaveGarage" and for Parcel. The defaults, a zero minimum and no garage,
 * match the AnyAmount count of 0. writeToParcel and CREATOR.createFromParcel share one order: the
 * nested MinimumFilter parcelable first, then the garage flag as an int.
 */
package com.zenribex.explore.filter.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ParkingFilter(
        @SerializedName("Spaces")
        val spaces: MinimumFilter<Int> = MinimumFilter(0),
        @SerializedName("MustHaveGarage")
        val hasGarage: Boolean = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Hands the space minimum to MinimumFilter's own parcel code; writeParcelable also records
        // its class so the reader can find the matching creator.
        parcel.writeParcelable(spaces, flags)
        // The flag is stored as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (hasGarage) 1 else 0)
    }

    /**
     * Equal when both the MinimumFilter, compared by its data-class equals, and the garage flag
     * match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParkingFilter) return false

        if (spaces != other.spaces) return false
        if (hasGarage != other.hasGarage) return false

        return true
    }

    /**
     * Uses the same two fields as equals, with the flag counting as 1 or 0.
     */
    override fun hashCode(): Int {
        var result = spaces.hashCode()
        result = 31 * result + (if (hasGarage) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "ParkingFilter(spaces=$spaces, hasGarage=$hasGarage)"
    }

    /**
     * Selectable space minimums with their labels; count holds the number, so AtLeastTwo is 2 with
     * the label "2+".
     */
    enum class Spaces(val label: String, val count: Int) {
        AnyAmount("Any", 0),
        AtLeastOne("1+", 1),
        AtLeastTwo("2+", 2),
        AtleastThree("3+", 3),
        AtLeastFour("4+", 4)
    }

    companion object CREATOR : Parcelable.Creator<ParkingFilter> {
        const val SPACES_LABEL = "Spaces"
        const val GARAGE_LABEL = "Must Have Garage"

        override fun createFromParcel(parcel: Parcel): ParkingFilter {
            return ParkingFilter(
                    parcel.readParcelable(ParkingFilter::class.java.classLoader)!!,
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<ParkingFilter?> {
            return arrayOfNulls(size)
        }
    }
}
