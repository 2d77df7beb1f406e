/*
 * Holds a lead's form-submission contact fields, which Gson fills from the capitalized JSON keys,
 * and carries them across Android Parcels. writeToParcel writes the four strings in a fixed order,
 * and CREATOR reads them back in that same order.
 */
package com.zenribex.ads.listingads3.model.campaign.leads

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HsLeadFormSubmissionDetails(
        @SerializedName("FirstName")
        val firstName: String?,
        @SerializedName("LastName")
        val lastName: String?,
        @SerializedName("Email")
        val email: String?,
        @SerializedName("Phone")
        val phone: String?
) : Parcelable {
    /**
     * Any of the four values may be null. writeString records a null as null, so no separate
     * presence flag is needed.
     */
    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(email)
        parcel.writeString(phone)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HsLeadFormSubmissionDetails> {
        override fun createFromParcel(source: Parcel): HsLeadFormSubmissionDetails {
            // Reads must follow the write order (first, last, email, phone), or each value lands
            // in the wrong field.
            return HsLeadFormSubmissionDetails(
                    firstName = source.readString(),
                    lastName = source.readString(),
                    email = source.readString(),
                    phone = source.readString()
            )
        }

        override fun newArray(size: Int): Array<HsLeadFormSubmissionDetails?> {
            return arrayOfNulls(size)
        }
    }
}
