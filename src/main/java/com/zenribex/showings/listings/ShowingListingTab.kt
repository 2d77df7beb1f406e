/*
 * Defines the two listing tabs, each with a fixed position and a title string. The tabs are
 * Parcelable by writing and reading the constant's name.
 */
package com.zenribex.showings.listings

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import com.zenribex.core.attributes.Positioned
import com.zenribex.core.attributes.ResTitled
import com.zenribex.shared_res.R

enum class ShowingListingTab(
    override val position: Int,
    @StringRes override val titleRes: Int
) : Positioned, ResTitled, Parcelable {
    Report(
        position = 0,
        titleRes = R.string.showing_activity_report
    ),
    Settings(
        position = 1,
        titleRes = R.string.showing_settings
    );

    override fun describeContents(): Int = 0

    /**
     * Only the name goes into the parcel; for example, Settings is written as the string
     * "Settings".
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    class Creator : Parcelable.Creator<ShowingListingTab> {
        /**
         * valueOf throws IllegalArgumentException for a name with no matching constant, and !!
         * throws when the parcel holds a null string.
         */
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<ShowingListingTab>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShowingListingTab> = Creator()
    }
}
