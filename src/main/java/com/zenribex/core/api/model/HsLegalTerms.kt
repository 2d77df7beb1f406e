/*
 * Carries legal terms text, an optional list of hyperlinks and a status code, and can be sent in a
 * Parcel. writeToParcel and CREATOR must follow the same field order.
 */
package com.zenribex.core.api.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HsLegalTerms(
        @SerializedName("Summary")
        val summary: String?,
        @SerializedName("Description")
        val description: String?,
        @SerializedName("Hyperlinks")
        val hyperLinks: List<HsHyperLink>?,
        @SerializedName("Status")
        val status: Int // 1 default
) : Parcelable {
    /**
     * A status of 1 counts as default. Any other value does not.
     */
    fun isDefault() = status == 1

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(summary)
        parcel.writeString(description)
        // The list is encoded as a presence flag, then its size, then each HsHyperLink parcelable.
        parcel.writeInt(if (hyperLinks == null) 0 else 1)
        hyperLinks?.let {
            parcel.writeInt(it.size)
            it.forEach { parcel.writeParcelable(it, flags) }
        }
        parcel.writeInt(status)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<HsLegalTerms> {
            override fun createFromParcel(parcel: Parcel) = HsLegalTerms(
                summary = parcel.readString(),
                description = parcel.readString(),
                hyperLinks = if (parcel.readInt() == 0) null else ArrayList<HsHyperLink>().also { list -> (0 until parcel.readInt()).forEach { _ -> list.add(parcel.readParcelable<HsHyperLink>(HsLegalTerms::class.java.classLoader)!!)}},
                status = parcel.readInt()
            )
            override fun newArray(size: Int) = arrayOfNulls<HsLegalTerms>(size)
        }
    }
}
