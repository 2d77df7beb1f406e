/*
 * Carries what the add-contacts screen needs across Android component boundaries: a showing id, an
 * approval-authority flag, a participant, an optional source and a settings flag. The Parcel
 * constructor reads values in exactly the order writeToParcel writes them, and CREATOR rebuilds
 * instances through that constructor.
 */
package com.zenribex.showings.listings.contacts

import android.os.Parcel
import android.os.Parcelable
import com.zenribex.showings.analytics.ShowingsSourceType
import com.zenribex.showings.listings.settings.models.SettingsParticipant
import java.util.UUID

data class AddNewContactsInput(
    val showingId: UUID,
    val showApprovalAuthority: Boolean,
    val settingsParticipant: SettingsParticipant,
    val source: ShowingsSourceType?,
    val showSettings: Boolean = true
) : Parcelable {
    /**
     * Reads must mirror writeToParcel's order; a boolean read back from any nonzero int counts as
     * true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as UUID,
        parcel.readInt() != 0,
        SettingsParticipant.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ShowingsSourceType.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(showingId)
        parcel.writeInt(if (showApprovalAuthority) 1 else 0)
        settingsParticipant.writeToParcel(parcel, flags)
        // A 1 or 0 marker comes before the optional source, so the reader knows whether a
        // ShowingsSourceType follows.
        source?.also {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeInt(if(showSettings) 1 else 0)
    }
    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<AddNewContactsInput> {
        override fun createFromParcel(parcel: Parcel): AddNewContactsInput {
            return AddNewContactsInput(parcel)
        }

        override fun newArray(size: Int): Array<AddNewContactsInput?> {
            return arrayOfNulls(size)
        }
    }
}
