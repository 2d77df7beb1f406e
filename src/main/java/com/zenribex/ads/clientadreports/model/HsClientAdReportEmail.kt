/*
 * Carries one recipient's report-email settings for a listing. Gson fills it from JSON by the
 * SerializedName keys, and it is passed between Android components as a Parcelable. A parcel holds
 * no field names, so writeToParcel and Creator.createFromParcel must handle the same fields in the
 * same order. Changing one without the other misreads every field after the change.
 */
package com.zenribex.ads.clientadreports.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zenribex.ads.clientadreports.service.EngagementFrequencyEnum
import java.util.Date

data class HsClientAdReportEmail(
        @SerializedName("ListingID") val listingId: Int,
        @SerializedName("Frequency") val frequency: EngagementFrequencyEnum,
        @SerializedName("CcAgentOnEmail") val ccAgentOnEmail: Boolean,
        @SerializedName("UserID") val userId: Int,
        @SerializedName("UserFirstName") val firstName: String?,
        @SerializedName("UserLastName") val lastName: String?,
        @SerializedName("UserEmailAddress") val emailAddress: String,
        @SerializedName("UserPhotoVersion") val userPhotoVersion: Short?,
        @SerializedName("UserDBStatus") val userDbStatus: Int,
        @SerializedName("UserHasPhoto") val userHasPhoto: Boolean,
        @SerializedName("LastSentDate") val lastSentDate: Date?,
        @SerializedName("NextSendDate") val nextSendDate: Date?) : Parcelable {

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(listingId)
        // The frequency is stored as the enum constant's name and restored with valueOf, which
        // throws if the name matches no constant.
        parcel.writeString(frequency.name)
        // Booleans travel as ints, 1 or 0; reading treats any nonzero value as true.
        parcel.writeInt(if (ccAgentOnEmail) 1 else 0)
        parcel.writeInt(userId)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(emailAddress)
        // A presence flag precedes the photo version; null is written as the flag 0 alone
        if (userPhotoVersion == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Short is widened to an Int here and narrowed back with toShort on read, losing
            // nothing.
            parcel.writeInt(userPhotoVersion.toInt())
        }
        parcel.writeInt(userDbStatus)
        parcel.writeInt(if (userHasPhoto) 1 else 0)
        // Java serialization also carries null, so unset dates come back as null.
        parcel.writeSerializable(lastSentDate)
        parcel.writeSerializable(nextSendDate)
    }

    class Creator : Parcelable.Creator<HsClientAdReportEmail> {
        /**
         * Reads follow writeToParcel's order. The !! on frequency and email holds because both are
         * written from non-null properties.
         */
        override fun createFromParcel(parcel: Parcel) = HsClientAdReportEmail(
                listingId = parcel.readInt(),
                frequency = EngagementFrequencyEnum.valueOf(parcel.readString()!!),
                ccAgentOnEmail = parcel.readInt() != 0,
                userId = parcel.readInt(),
                firstName = parcel.readString(),
                lastName = parcel.readString(),
                emailAddress = parcel.readString()!!,
                userPhotoVersion = if (parcel.readInt() == 0) null else parcel.readInt().toShort(),
                userDbStatus = parcel.readInt(),
                userHasPhoto = parcel.readInt() != 0,
                lastSentDate = parcel.readSerializable() as Date?,
                nextSendDate = parcel.readSerializable() as Date?
        )

        override fun newArray(size: Int): Array<HsClientAdReportEmail?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by that name to
         * rebuild instances.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<HsClientAdReportEmail> = Creator()
    }
}
