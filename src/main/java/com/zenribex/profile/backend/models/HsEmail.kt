/*
 * Holds an email address and an optional numeric type, read from JSON keys "Email" and "Type2".
 * The class can travel as Serializable or as a Parcelable. createFromParcel must read fields in
 * the order writeToParcel writes them: the string, then the marker int, then the type only when
 * the marker is 1.
 */
package com.zenribex.profile.backend.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HsEmail(
        @SerializedName("Email")
        val email: String?,
        @SerializedName("Type2")
        val emailType: Int?
) : Parcelable, Serializable {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(email)
                // A leading 0/1 marks whether the email type follows
                if (emailType == null) {
                        out.writeInt(0)
                } else {
                        out.writeInt(1)
                        out.writeInt(emailType)
                }
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<HsEmail> = object : Parcelable.Creator<HsEmail> {
                        // Mirrors the write order, so a type of 3 written as 1, 3 reads back as 3,
                        // while a marker of 0 gives a null type and nothing more is read.
                        override fun createFromParcel(parcel: Parcel): HsEmail {
                                return HsEmail(
                                        parcel.readString(),
                                        if (parcel.readInt() == 0) null else parcel.readInt()
                                )
                        }

                        override fun newArray(size: Int): Array<HsEmail?>
                                = arrayOfNulls(size)
                }
        }
}
