/*
 * Holds one participant's settings: two flags, an approval authority and a notification
 * preference. It is Parcelable so it can travel through Android Parcels. The parcel constructor
 * reads fields in the same order writeToParcel writes them: the two booleans as ints, then the two
 * enum names as strings.
 */
package com.zenribex.showings.listings.settings.models

import android.os.Parcel
import android.os.Parcelable
import com.zenribex.showings.listings.contacts.ApprovalAuthority
import com.zenribex.showings.listings.contacts.NotificationPreferences

data class SettingsParticipantPreferences(
    val isOverridesObject: Boolean = false,
    val isNewlyModified: Boolean = false,
    val permissions: ApprovalAuthority = ApprovalAuthority.ConfirmAppointments,
    val notifications: NotificationPreferences = NotificationPreferences.SmartNotifications
) : Parcelable {
    /**
     * Reads must mirror writeToParcel exactly, because reordering either side would shift every
     * later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        ApprovalAuthority.valueOf(parcel.readString()!!),
        NotificationPreferences.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isOverridesObject) 1 else 0)
        parcel.writeInt(if (isNewlyModified) 1 else 0)
        parcel.writeString(permissions.name)
        parcel.writeString(notifications.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SettingsParticipantPreferences> {
        override fun createFromParcel(parcel: Parcel): SettingsParticipantPreferences {
            return SettingsParticipantPreferences(parcel)
        }

        override fun newArray(size: Int): Array<SettingsParticipantPreferences?> {
            return arrayOfNulls(size)
        }
    }
}
