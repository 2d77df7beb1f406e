/*
 * Holds one contact row's data and writes it to a Parcel by hand. The Parcel constructor must read
 * fields in the exact order writeToParcel writes them, so any new field needs the same position in
 * both.
 */
package com.zenribex.showings.listings.settings.contacts

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

data class ContactSectionRowState(
    val participantId: UUID?,
    val userId: Long,
    val isPrimary: Boolean = false,
    val name: String,
    val imageUrl: String? = null,
    val userTypeBadges: List<UserTypeBadge>,
    val showingBadges: List<ShowingBadges>
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as UUID?,
        parcel.readLong(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString(),
        ArrayList<UserTypeBadge>().apply {
            // Each list is stored as a count followed by that many names, and valueOf maps the
            // names back; a count of 0 gives an empty list.
            repeat(parcel.readInt()) { add(UserTypeBadge.valueOf(parcel.readString()!!)) }
        },
        ArrayList<ShowingBadges>().apply {
            repeat(parcel.readInt()) { add(ShowingBadges.valueOf(parcel.readString()!!)) }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(participantId)
        parcel.writeLong(userId)
        // The Boolean is stored as 1 or 0, and any non-zero value reads back as true.
        parcel.writeInt(if (isPrimary) 1 else 0)
        parcel.writeString(name)
        parcel.writeString(imageUrl)

        parcel.writeInt(userTypeBadges.size)
        userTypeBadges.forEach { parcel.writeString(it.name) }

        parcel.writeInt(showingBadges.size)
        showingBadges.forEach { parcel.writeString(it.name) }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ContactSectionRowState> {
        override fun createFromParcel(parcel: Parcel) = ContactSectionRowState(parcel)
        override fun newArray(size: Int) = arrayOfNulls<ContactSectionRowState>(size)
    }
}
