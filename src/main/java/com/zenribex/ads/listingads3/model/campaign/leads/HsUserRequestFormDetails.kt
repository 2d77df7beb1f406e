/*
 * Holds the email, first name, last name and phone from a user request form, mapped from JSON by
 * Gson and passed between Android components as a Parcelable.
 */
package com.zenribex.ads.listingads3.model.campaign.leads

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HsUserRequestFormDetails(
    @SerializedName("Email")
    val email: String,
    @SerializedName("FirstName")
    val firstName: String,
    @SerializedName("LastName")
    val lastName: String,
    @SerializedName("Phone")
    val phone: String
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Writes the four strings in declaration order with no presence flags.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(email)
            writeString(firstName)
            writeString(lastName)
            writeString(phone)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HsUserRequestFormDetails> {
            // Reads the strings back in the same order they were written, so a field added to
            // writeToParcel must be read here in the same position.
            override fun createFromParcel(parcel: Parcel) = HsUserRequestFormDetails(
                email = parcel.readString(),
                firstName = parcel.readString(),
                lastName = parcel.readString(),
                phone = parcel.readString()
            )

            // Returns an array of the requested size filled with nulls.
            override fun newArray(size: Int): Array<HsUserRequestFormDetails?> = arrayOfNulls(size)
        }
    }
}
