/*
 * Holds free-text search input as a parcelable filter, treating null text as empty when exposing
 * and comparing it.
 */
package com.zenribex.explore.filter.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HsListingSearchTextFilter(
    @SerializedName("Text")
    val _text: String?
): Parcelable {
    val text = _text ?: ""

    /**
     * Two filters match when they have the same normalized text or both are blank. For example,
     * null, "" and "  " all compare equal, and so do "abc" and "abc".
     */
    override fun equals(other: Any?) = super.equals(other) || (other as? HsListingSearchTextFilter)?.text == text || text.isBlank() && (other as? HsListingSearchTextFilter)?.text?.isBlank() == true

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // The raw nullable value is written, so a null text survives a parcel round trip as
            // null.
            writeString(_text)
        }
    }

    companion object CREATOR: Parcelable.Creator<HsListingSearchTextFilter> {

        override fun createFromParcel(parcel: Parcel): HsListingSearchTextFilter =
            HsListingSearchTextFilter(parcel.readString())

        override fun newArray(size: Int): Array<HsListingSearchTextFilter?> = arrayOfNulls(size)
    }
}
