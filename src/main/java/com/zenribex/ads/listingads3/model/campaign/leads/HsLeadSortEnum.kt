/*
 * Lists the lead sort orders, which are sent to and read from JSON as "0", "1" and "255" and
 * parcelled by constant name.
 */
package com.zenribex.ads.listingads3.model.campaign.leads

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Options for sorting Leads by
 */
enum class HsLeadSortEnum : Parcelable {
    @SerializedName("0") NewToOld,
    @SerializedName("1") OldToNew,
    @SerializedName("255") QualificationStatus;

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<HsLeadSortEnum> = object : Parcelable.Creator<HsLeadSortEnum> {
            // Expects the name written by writeToParcel; any other string makes valueOf throw.
            override fun createFromParcel(p0: Parcel) = HsLeadSortEnum.valueOf(p0.readString())

            override fun newArray(p0: Int) = arrayOfNulls<HsLeadSortEnum>(p0)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }
}
