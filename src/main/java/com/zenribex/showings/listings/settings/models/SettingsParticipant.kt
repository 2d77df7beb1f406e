/*
 * Bundles one participant's editable state for showing settings: an optional itinerary
 * participant, user item and new contact, private roles, preferences, and flags marking what
 * changed. Two computed properties turn the roles and the preferences into badge lists, recomputed
 * on each read. The class writes itself to an Android Parcel by hand in writeToParcel, and
 * CREATOR.createFromParcel reads the fields back in the same fixed order, so any field added to
 * one must be added at the same position in the other.
 */
package com.zenribex.showings.listings.settings.models

import android.os.Parcel
import android.os.Parcelable
import com.zenribex.backendmodels.showings.ShowingParticipantRole
import com.zenribex.showings.itinerary.models.Participant
import com.zenribex.showings.listings.settings.contacts.ShowingBadges
import com.zenribex.showings.listings.settings.contacts.UserTypeBadge
import com.zenribex.showings.mapping.toShowingBadges
import com.zenribex.user.api.model.HsContact
import com.zenribex.user.api.model.HsUserItem
import kotlin.random.Random

data class SettingsParticipant(
    val id: Long = Random.nextLong(),
    val participant: Participant? = null,
    val hsUserItem: HsUserItem? = null,
    private val _roles: List<ShowingParticipantRole> = emptyList(),
    val preferences: SettingsParticipantPreferences = SettingsParticipantPreferences(),
    val isPrimary: Boolean = false,
    val isNewlyPrimary: Boolean = false,
    val isNewlyAdded: Boolean = false,
    val isNewlyRemoved: Boolean = false,
    val isAdditionToAvailabilityRule: Boolean = false,
    val isNewlyModifiedExistingAddition: Boolean = false,
    val newContact: HsContact? = null,
    val name: String = "",
    val imageUrl: String? = null,
) : Parcelable {
    /**
     * Maps roles to badges in list order and drops None, so [ListingAgent, None, Agent] gives
     * [ListingAgent, Agent].
     */
    val userTypeBadges: List<UserTypeBadge> get() {
        return _roles.mapNotNull {
            when (it) {
                ShowingParticipantRole.ListingAgent -> UserTypeBadge.ListingAgent
                ShowingParticipantRole.Occupant -> UserTypeBadge.OwnerOccupant
                ShowingParticipantRole.None -> null
                ShowingParticipantRole.CoListingAgent -> UserTypeBadge.CoListingAgent
                ShowingParticipantRole.ShowingContact -> UserTypeBadge.ShowingContact
                ShowingParticipantRole.Agent -> UserTypeBadge.Agent
                ShowingParticipantRole.Other -> UserTypeBadge.Other
            }
        }
    }

    val showingBadges: List<ShowingBadges> get() {
        // FirstContact only when isPrimary is true; otherwise null, which listOfNotNull drops
        // along with any null permission or notification badge.
        val isFirstPermission = isPrimary.takeIf { it }?.let { ShowingBadges.FirstContact }
        // Badge order is permissions, then notifications, then first contact.
        return listOfNotNull(
            preferences.permissions.toShowingBadges(),
            preferences.notifications.toShowingBadges(),
            isFirstPermission,
        )
    }

    fun isParticipant(): Boolean {
        return this.participant != null
    }

    /**
     * A participant without a guid still counts as an edit once it is newly added; with no
     * participant and not newly added this is false.
     */
    fun isEdit(): Boolean {
        return participant?.guid != null || isNewlyAdded
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SettingsParticipant> =
            object : Parcelable.Creator<SettingsParticipant> {
                override fun createFromParcel(parcel: Parcel): SettingsParticipant {
                    val id = parcel.readLong()
                    val participant = parcel.readSerializable() as Participant?
                    val hsUserItem =
                        parcel.readSerializable() as HsUserItem?
                    val rolesSize = parcel.readInt()
                    val roles = mutableListOf<ShowingParticipantRole>()
                    for (i in 0 until rolesSize) {
                        // Roles arrive as enum names, so a name unknown to ShowingParticipantRole
                        // makes valueOf throw.
                        roles.add(ShowingParticipantRole.valueOf(parcel.readString()!!))
                    }
                    // Preferences are read inline from the same parcel, so their own write and
                    // read must consume exactly the same fields.
                    val preferences =
                        SettingsParticipantPreferences.CREATOR.createFromParcel(parcel)
                    // Booleans travel as ints, and any nonzero value reads as true.
                    val isPrimary = parcel.readInt() != 0
                    val isNewlyPrimary = parcel.readInt() != 0
                    val isNewlyAdded = parcel.readInt() != 0
                    val isNewlyRemoved = parcel.readInt() != 0
                    val isAdditionToAvailabilityRule = parcel.readInt() != 0
                    val isNewlyModifiedExistingAddition = parcel.readInt() != 0
                    val newContact = parcel.readSerializable() as HsContact?
                    val name = parcel.readString()!!
                    // imageUrl may be null, unlike name, which is always written as a non-null
                    // String.
                    val imageUrl = parcel.readString()
                    return SettingsParticipant(
                        id,
                        participant,
                        hsUserItem,
                        roles,
                        preferences,
                        isPrimary,
                        isNewlyPrimary,
                        isNewlyAdded,
                        isNewlyRemoved,
                        isAdditionToAvailabilityRule,
                        isNewlyModifiedExistingAddition,
                        newContact,
                        name,
                        imageUrl,
                    )
                }

                override fun newArray(size: Int): Array<SettingsParticipant?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        // Write order here must match the read order in createFromParcel field for field.
        out.writeLong(id)
        out.writeSerializable(participant)
        out.writeSerializable(hsUserItem)
        // The count goes first so the reader knows how many role strings follow.
        out.writeInt(_roles.size)
        for (role in _roles) {
            out.writeString(role.name)
        }
        preferences.writeToParcel(out, flags)
        // Flags are written as 1 or 0 because the reader tests for nonzero.
        out.writeInt(if (isPrimary) 1 else 0)
        out.writeInt(if (isNewlyPrimary) 1 else 0)
        out.writeInt(if (isNewlyAdded) 1 else 0)
        out.writeInt(if (isNewlyRemoved) 1 else 0)
        out.writeInt(if (isAdditionToAvailabilityRule) 1 else 0)
        out.writeInt(if (isNewlyModifiedExistingAddition) 1 else 0)
        out.writeSerializable(newContact)
        out.writeString(name)
        out.writeString(imageUrl)
    }
}
