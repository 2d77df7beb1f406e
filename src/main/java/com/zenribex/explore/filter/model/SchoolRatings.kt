/*
 * Holds minimum school-rating filters for four school levels, each wrapped in a Gson-serialized
 * MinimumFilter<Int>, and exposes their minimums as plain Ints, also readable per level through
 * getRatingForType. copyEasily rebuilds all four wrappers, isDefault compares against a
 * default-constructed instance, and parceling writes and reads the four wrappers in one fixed
 * order.
 */
package com.zenribex.explore.filter.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SchoolRatings(
    @SerializedName("AllSchools") private val _allSchoolsRating: MinimumFilter<Int> = MinimumFilter(0),
    @SerializedName("ElementarySchool") private val _elementarySchoolRating: MinimumFilter<Int> = MinimumFilter(0),
    @SerializedName("MiddleSchool") private val _middleSchoolRating: MinimumFilter<Int> = MinimumFilter(0),
    @SerializedName("HighSchool") private val _highSchoolRating: MinimumFilter<Int> = MinimumFilter(0)
): Parcelable {

    /**
     * These getters read the wrapped minimum on each access rather than caching it.
     */
    val allSchoolsRating: Int get() = _allSchoolsRating.minimum
    val elementarySchoolRating: Int get() = _elementarySchoolRating.minimum
    val middleSchoolRating: Int get() = _middleSchoolRating.minimum
    val highSchoolRating: Int get() = _highSchoolRating.minimum

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SchoolRatings> = object : Parcelable.Creator<SchoolRatings> {

            // Each readParcelable uses this class's loader, and a null result makes !! throw; the
            // read order All, Elementary, Middle, High must match writeToParcel.
            override fun createFromParcel(parcel: Parcel): SchoolRatings = SchoolRatings(
                parcel.readParcelable(SchoolRatings::class.java.classLoader)!!,
                parcel.readParcelable(SchoolRatings::class.java.classLoader)!!,
                parcel.readParcelable(SchoolRatings::class.java.classLoader)!!,
                parcel.readParcelable(SchoolRatings::class.java.classLoader)!!
            )

            override fun newArray(size: Int): Array<SchoolRatings?> = arrayOfNulls(size)
        }
    }

    fun copyEasily(
        allSchoolsRating: Int = _allSchoolsRating.minimum,
        elementarySchoolRating: Int = _elementarySchoolRating.minimum,
        middleSchoolRating: Int = _middleSchoolRating.minimum,
        highSchoolRating: Int = _highSchoolRating.minimum
    ): SchoolRatings = copy(
        MinimumFilter(allSchoolsRating),
        MinimumFilter(elementarySchoolRating),
        MinimumFilter(middleSchoolRating),
        MinimumFilter(highSchoolRating)
    )

    fun getRatingForType(type: Type): Int {
        // The when is used as an expression over the enum, so adding a Type constant will not
        // compile until it gets a branch here.
        return when (type) {
            Type.All -> allSchoolsRating
            Type.Elementary -> elementarySchoolRating
            Type.Middle -> middleSchoolRating
            Type.High -> highSchoolRating
        }
    }

    /**
     * This relies on data-class equality of all four fields, so the result also depends on how
     * MinimumFilter defines equals.
     */
    fun isDefault(): Boolean = this == SchoolRatings()

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeParcelable stores each wrapper's class name with its data, and readParcelable uses
        // that name to rebuild the wrapper.
        parcel.writeParcelable(_allSchoolsRating, flags)
        parcel.writeParcelable(_elementarySchoolRating, flags)
        parcel.writeParcelable(_middleSchoolRating, flags)
        parcel.writeParcelable(_highSchoolRating, flags)
    }

    enum class Type(val label: String) {
        All("All Schools"),
        Elementary("Elementary"),
        Middle("Middle"),
        High("High");
    }
}
