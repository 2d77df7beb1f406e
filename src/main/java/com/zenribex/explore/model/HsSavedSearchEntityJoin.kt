/*
 * Describes one recipient of a saved search, read from JSON via Gson and passed between Android
 * components as a Parcelable. Only id gets a 0/1 presence flag. The two enums travel as their
 * constant names and the user details through Java serialization, so the private constructor must
 * read in the same order writeToParcel writes.
 */
package com.zenribex.explore.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zenribex.user.api.model.HsUserDetails

data class HsSavedSearchEntityJoin(
    @SerializedName("SavedSearchID") val id: Int?,
    @SerializedName("JoinType") val recipientType: RecipientType,
    @SerializedName("User") val recipient: HsUserDetails,
    @SerializedName("Preference") val preferences: Int,
    @SerializedName("EmailFrequency") val frequency: HsSavedSearchNotificationIntervalEnum
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) {
            parcel.readInt()
        } else {
            null
        },
        RecipientType.valueOf(parcel.readString()!!),
        parcel.readSerializable() as HsUserDetails,
        parcel.readInt(),
        HsSavedSearchNotificationIntervalEnum.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(recipientType.name)
        parcel.writeSerializable(recipient)
        parcel.writeInt(preferences)
        parcel.writeString(frequency.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HsSavedSearchEntityJoin> {
        override fun createFromParcel(parcel: Parcel): HsSavedSearchEntityJoin {
            return HsSavedSearchEntityJoin(parcel)
        }

        override fun newArray(size: Int): Array<HsSavedSearchEntityJoin?> {
            return arrayOfNulls(size)
        }
    }
}
