/*
 * Holds one location record that Gson fills from JSON, using the keys named in each SerializedName
 * annotation, and lets Android pass it between components as a Parcelable. writeToParcel writes
 * every field in constructor order, and CREATOR.createFromParcel reads them back positionally in
 * that same order, so a field added, removed or moved must change both places together. Booleans
 * travel as ints and enums as their names. Each nullable number or list is preceded by a presence
 * flag. Nested hours, hour options and automation settings parcel themselves through their own
 * writeToParcel and CREATOR.
 */
package com.zenribex.ads.gmb.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date
import java.util.UUID

data class HsGmbLocation(
    @SerializedName("ID")
    val id: UUID,
    @SerializedName("Brokerage")
    val brokerage: String?,
    @SerializedName("BusinessName")
    val businessName: String,
    @SerializedName("City")
    val city: String?,
    @SerializedName("PostalCode")
    val postalCode: String?,
    @SerializedName("LocationCode")
    val locationCode: String,
    @SerializedName("ResourceName")
    val resourceName: String,
    @SerializedName("Description")
    val description: String?,
    @SerializedName("InvitationURL")
    val invitationUrl: String?,
    @SerializedName("InvitationURLSendStatus")
    val invitationUrlSendStatus: String?,
    @SerializedName("TransferStatus")
    val transferStatus: String?,
    @SerializedName("NeedsReverification")
    val needsReverification: Boolean,
    @SerializedName("CanDelete")
    val canDelete: Boolean,
    @SerializedName("CanUpdate")
    val canUpdate: Boolean,
    @SerializedName("HasPendingVerification")
    val hasPendingVerification: Boolean,
    @SerializedName("IsDisabled")
    val isDisabled: Boolean,
    @SerializedName("IsDisconnected")
    val isDisconnected: Boolean,
    @SerializedName("IsDuplicate")
    val isDuplicate: Boolean,
    @SerializedName("IsGoogleUpdated")
    val isGoogleUpdated: Boolean,
    @SerializedName("IsLocalPostApiDisabled")
    val isLocalPostApiDisabled: Boolean,
    @SerializedName("IsPendingReview")
    val isPendingReview: Boolean,
    @SerializedName("IsPublished")
    val isPublished: Boolean,
    @SerializedName("IsSuspended")
    val isSuspended: Boolean,
    @SerializedName("IsVerified")
    val isVerified: Boolean,
    @SerializedName("ShouldDelete")
    val shouldDelete: Boolean,
    @SerializedName("DeletedOn")
    val deletedOn: Date?,
    @SerializedName("AverageRating")
    val averageRating: Double? = 0.0,
    @SerializedName("TotalReviews")
    val totalReviews: Int? = 0,
    @SerializedName("TotalViews")
    val totalViews: Int,
    @SerializedName("TotalSearches")
    val totalSearches: Int,
    @SerializedName("TotalActions")
    val totalActions: Int,
    @SerializedName("MapsURL")
    val mapsUrl: String?,
    @SerializedName("NewReviewURL")
    val newReviewUrl: String?,
    @SerializedName("SearchURL")
    val searchUrl: String?,
    @SerializedName("PrimaryPhone")
    val primaryPhone: String?,
    @SerializedName("State")
    val state: String?,
    @SerializedName("ProfileImageURL")
    val profileImageUrl: String,
    @SerializedName("CoverImageURL")
    val coverImageUrl: String,
    @SerializedName("LogoImageURL")
    val logoImageUrl: String?,
    @SerializedName("StreetAddress")
    val streetAddress: String,
    @SerializedName("WebsiteURL")
    val websiteUrl: String? = "",
    @SerializedName("HoursMode")
    val hoursMode: HsGmbHoursEnum,
    @SerializedName("Hours")
    val hours: List<HsGmbHours>?,
    @SerializedName("HoursOptions")
    val hoursOptions: List<HourOptions>?,
    @SerializedName("AutomationSettings")
    val automationSettings: List<HsGmbAutomationSetting>,
    @SerializedName("Status")
    val status: HsGmbLocationResultErrorCodeEnum
) : Parcelable {

    // True only when status is exactly SUCCESS; every other result code yields false.
    val isSuccess get() = status == HsGmbLocationResultErrorCodeEnum.SUCCESS

    companion object {

        /**
         * JvmField exposes CREATOR as a plain static field, which is where the Android Parcelable
         * machinery looks for it by name.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<HsGmbLocation> {
            // Arguments are positional and mirror the write order in writeToParcel one for one, so
            // a swapped pair of same-typed reads would silently put values into the wrong fields.
            // The !! reads are for fields declared non-null, which writeToParcel always writes
            // from a non-null value.
            override fun createFromParcel(parcel: Parcel) = HsGmbLocation(
                parcel.readSerializable() as UUID,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readSerializable() as Date?,
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                HsGmbHoursEnum.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else ArrayList<HsGmbHours>().apply {
                    // Reached only when the presence flag was non-zero; the next int is the
                    // element count, and each element then consumes its own block of the parcel.
                    repeat(parcel.readInt()) {
                        add(HsGmbHours.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else ArrayList<HourOptions>().apply {
                    repeat(parcel.readInt()) {
                        add(HourOptions.CREATOR.createFromParcel(parcel))
                    }
                },
                ArrayList<HsGmbAutomationSetting>().apply {
                    repeat(parcel.readInt()) {
                        add(HsGmbAutomationSetting.CREATOR.createFromParcel(parcel))
                    }
                },
                HsGmbLocationResultErrorCodeEnum.valueOf(parcel.readString()!!)
            )

            // Required by Parcelable.Creator; it returns an array of the requested size filled
            // with nulls.
            override fun newArray(size: Int): Array<HsGmbLocation?> = arrayOfNulls(size)
        }
    }

    // Zero means the parcel holds no file descriptors.
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // The UUID goes through Java serialization and is cast back to UUID when read.
        writeSerializable(id)
        writeString(brokerage)
        writeString(businessName)
        writeString(city)
        writeString(postalCode)
        writeString(locationCode)
        writeString(resourceName)
        writeString(description)
        writeString(invitationUrl)
        writeString(invitationUrlSendStatus)
        writeString(transferStatus)
        writeInt(if (needsReverification) 1 else 0)
        writeInt(if (canDelete) 1 else 0)
        writeInt(if (canUpdate) 1 else 0)
        writeInt(if (hasPendingVerification) 1 else 0)
        writeInt(if (isDisabled) 1 else 0)
        writeInt(if (isDisconnected) 1 else 0)
        writeInt(if (isDuplicate) 1 else 0)
        writeInt(if (isGoogleUpdated) 1 else 0)
        writeInt(if (isLocalPostApiDisabled) 1 else 0)
        writeInt(if (isPendingReview) 1 else 0)
        writeInt(if (isPublished) 1 else 0)
        writeInt(if (isSuspended) 1 else 0)
        writeInt(if (isVerified) 1 else 0)
        writeInt(if (shouldDelete) 1 else 0)
        // deletedOn may be null; writeSerializable accepts null and readSerializable then returns
        // null, which the Date? cast allows.
        writeSerializable(deletedOn)
        // A flag comes first so the reader knows whether a double follows. With averageRating 4.5
        // the parcel gets 1 then 4.5; with null it gets only 0, and the reader skips readDouble.
        if (averageRating == null) writeInt(0) else {
            writeInt(1)
            writeDouble(averageRating)
        }
        // Same flag scheme as averageRating, but the value is an int.
        if (totalReviews == null) writeInt(0) else {
            writeInt(1)
            writeInt(totalReviews)
        }
        // These three counts are non-null and are written bare, so the reader takes them with
        // plain readInt calls.
        writeInt(totalViews)
        writeInt(totalSearches)
        writeInt(totalActions)
        writeString(mapsUrl)
        writeString(newReviewUrl)
        writeString(searchUrl)
        writeString(primaryPhone)
        writeString(state)
        writeString(profileImageUrl)
        writeString(coverImageUrl)
        writeString(logoImageUrl)
        writeString(streetAddress)
        writeString(websiteUrl)
        // The enum is stored by constant name and rebuilt with valueOf, so renaming a constant
        // changes what the reader must match.
        writeString(hoursMode.name)
        // The layout is flag, count, elements. A list of two entries writes 1, 2, then both
        // entries; null writes only 0. An empty list writes 1 then 0, so it comes back empty, not
        // null.
        if (hours == null) writeInt(0) else {
            writeInt(1)
            writeInt(hours.size)
            hours.forEach { it.writeToParcel(parcel, flags) }
        }
        if (hoursOptions == null) writeInt(0) else {
            writeInt(1)
            writeInt(hoursOptions.size)
            hoursOptions.forEach { it.writeToParcel(parcel, flags) }
        }
        // No presence flag here, which matches the reader building the list straight from the
        // count.
        writeInt(automationSettings.size)
        automationSettings.forEach { it.writeToParcel(parcel, flags) }
        // The status name is the final value written, matching the last argument read by
        // createFromParcel.
        writeString(status.name)
    }
}
