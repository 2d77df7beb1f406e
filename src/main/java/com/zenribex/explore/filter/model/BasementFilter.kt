/*
 * Basement filter that Gson and Parcel can both carry, made of a required flag and an integer kind
 * taken from BasementRestrictions values. finishedOnly is worked out from kind. copyEasily
 * rebuilds the pair from two booleans, so any kind other than 0 or 1 turns back into one of those
 * two. Writing and reading the parcel must keep the same order: the required flag as an int first,
 * then the kind.
 */
package com.zenribex.explore.filter.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zenribex.core.attributes.Bitmasked

data class BasementFilter(
    @SerializedName("IsRequired")
    override val isRequired: Boolean = false,
    @SerializedName("Kind")
    override val kind: Int = BasementRestrictions.Default.value
) : YesNoKindFilter, Parcelable {

    /**
     * True only when kind is 1, so any other number, including unknown values from JSON, reads as
     * false.
     */
    val finishedOnly: Boolean
        get() = kind == BasementRestrictions.FinishedOnly.value

    /**
     * Each argument defaults to the current state, so copyEasily(finishedOnly = true) keeps
     * isRequired and sets kind to 1.
     */
    fun copyEasily(
        isBasementRequired: Boolean = isRequired,
        finishedOnly: Boolean = this.finishedOnly
    ): BasementFilter =
        BasementFilter(
            isBasementRequired,
            if (finishedOnly) {
                BasementFilter.BasementRestrictions.FinishedOnly.value
            } else {
                BasementFilter.BasementRestrictions.Default.value
            }
        )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The boolean goes out as 1 or 0, and CREATOR turns any nonzero value back into true.
        dest.writeInt(if (isRequired) 1 else 0)
        dest.writeInt(kind)
    }

    companion object {
        const val MUST_HAVE_LABEL = "Must Have Basement"
        const val FINISHED_ONLY_LABEL = "Finished Only"

        @JvmField
        val CREATOR = object : Parcelable.Creator<BasementFilter> {
            // Kotlin evaluates arguments left to right, so the first int read becomes isRequired
            // and the second becomes kind, matching writeToParcel.
            override fun createFromParcel(parcel: Parcel): BasementFilter =
                BasementFilter(parcel.readInt() != 0, parcel.readInt())

            override fun newArray(size: Int): Array<BasementFilter?> = arrayOfNulls(size)
        }
    }

    enum class BasementRestrictions constructor(override val value: Int) :
        Bitmasked, Parcelable {
        /**
         * The Gson names map the JSON strings "0" and "1" to the constants with the same numeric
         * values.
         */
        @SerializedName("0")
        Default(0),
        @SerializedName("1")
        FinishedOnly(1);


        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The constant is parceled by name, so renaming one breaks restoring parcels already
            // written. valueOf throws on an unknown name, and the null check throws on a missing
            // one.
            dest.writeString(name)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<BasementRestrictions> {
                override fun createFromParcel(source: Parcel): BasementRestrictions =
                    BasementRestrictions.valueOf(source.readString()!!)

                override fun newArray(size: Int): Array<BasementRestrictions?> =
                    arrayOfNulls(size)
            }
        }
    }
}
