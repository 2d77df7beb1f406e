/*
 * Turns the repository's showing configuration into contact lists for a settings screen, and saves
 * or clears the primary contact. Both flows skip null configurations and map each emitted
 * LookupModel through toContactsSectionState. With a rule id, the main-settings contacts serve as
 * a base, and the rule's participant overrides are applied in the order removed, added, modified,
 * after which the primary flag is recomputed. Participants with no matching user in the lookups
 * are dropped. The save methods only report whether the repository returned ApiResult.Success.
 */
package com.zenribex.showings.listings.settings.contacts

import com.zenribex.network.core.ApiResult
import com.zenribex.showings.backend.repo.ShowingsSettingsRepository
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import com.zenribex.core.api.ImageSize
import com.zenribex.showings.backend.models.LookupModel
import com.zenribex.showings.backend.models.ShowingEntityLookups
import com.zenribex.showings.backend.models.details.ParticipantOverridesModel
import com.zenribex.showings.backend.models.details.ParticipantSettingsModel
import com.zenribex.showings.backend.models.details.RuleSettingsModel
import com.zenribex.showings.backend.models.details.ShowingDetailModel
import com.zenribex.showings.itinerary.models.Participant
import com.zenribex.showings.listings.contacts.ApprovalAuthority
import com.zenribex.showings.listings.contacts.NotificationPreferences
import com.zenribex.showings.listings.settings.models.SettingsParticipant
import com.zenribex.showings.listings.settings.models.SettingsParticipantPreferences
import com.zenribex.showings.mapping.toApprovalAuthority
import com.zenribex.showings.mapping.toNotificationPreferences
import com.zenribex.showings.mapping.toParticipantRelationships
import com.zenribex.user.api.model.HsUserItem

class ContactsSectionUseCase @Inject constructor(
    private val repository: ShowingsSettingsRepository
) {

    /**
     * Emits a fresh main-settings contact list for every non-null configuration the repository
     * publishes.
     */
    val mainSettingsState: Flow<ContactsSectionState> = repository.showingConfig
        .filterNotNull()
        .map { it.toContactsSectionState() }

    fun availabilityRuleState(ruleId: UUID?): Flow<ContactsSectionState> = repository.showingConfig
        .filterNotNull()
        .map { it.toContactsSectionState(ruleId) }

    suspend fun savePrimaryContactSetting(primaryParticipantUUID: UUID?): Boolean {
        // A null UUID returns false at once, without calling the repository.
        val result = repository.setPrimaryParticipant(primaryParticipantUUID ?: return false)
        return result is ApiResult.Success
    }

    suspend fun removePrimaryContactSetting(): Boolean {
        val result = repository.removePrimaryParticipant()
        return result is ApiResult.Success
    }
}

/**
 * If the rule id is not found, rule?. yields null and the elvis falls back to the main-settings
 * contacts, so an unknown id behaves like a null one.
 */
fun LookupModel<ShowingDetailModel>.toContactsSectionState(ruleId: UUID? = null) = ruleId?.let {
    val rule = model.settings.rules.rules.find { rule -> rule.id == it }

    rule?.toContactsSectionState(
        getMainSettingsContacts(),
        lookups
    )
} ?: getMainSettingsContacts()

private fun LookupModel<ShowingDetailModel>.getMainSettingsContacts(): ContactsSectionState {
    // Each member is paired with its user record, looked up by participant id; the primary comes
    // from settings.participants.primary.
    val mainSettingsParticipants = model.settings.participants.members.map {
        it to lookups.participants[it.participant.id]
    }.toSettingsParticipantList(
        primaryParticipantUUID = model.settings.participants.primary?.participantId
    )

    return ContactsSectionState(contacts = mainSettingsParticipants)
}

private fun RuleSettingsModel.toContactsSectionState(
    mainSettingsState: ContactsSectionState,
    lookups: ShowingEntityLookups
): ContactsSectionState = overrides?.participants?.let {
    val (primaryParticipant, addedParticipants, modifiedParticipants, removedParticipants) = it

    // Removal runs against the base list only, so participants added by the rule are never
    // filtered by it; modification runs last, so added participants can also receive overridden
    // preferences.
    val contacts = mainSettingsState.contacts.removed(removedParticipants)
        .added(
            addedList = addedParticipants,
            lookups = lookups
        )
        .modified(modifiedParticipants)
        .map { settingsParticipant ->
            settingsParticipant.copy(isPrimary = settingsParticipant.participant?.guid == primaryParticipant?.participantId)
        }.toMutableList().apply {
            // sort so primary is first
            if(size > 1) sortByDescending { settingsParticipant ->
                settingsParticipant.isPrimary
            }
        }

    ContactsSectionState(contacts = contacts.toList())

} ?: mainSettingsState

private fun List<SettingsParticipant>.added(
    addedList: List<ParticipantSettingsModel>,
    lookups: ShowingEntityLookups
) = this + addedList.map {
    it to lookups.participants[it.participant.id]
}.toSettingsParticipantList(primaryParticipantUUID = null, isRuleAddition = true)

private fun List<SettingsParticipant>.removed(removedList: List<UUID>) =
    if (removedList.isNotEmpty()) this.filterNot { settingsParticipant ->
        removedList.any { it == settingsParticipant.participant?.guid }
    } else this

private fun List<SettingsParticipant>.modified(modifiedList: List<ParticipantOverridesModel>) =
    if (modifiedList.isEmpty()) this else map { settingsParticipant ->
        modifiedList.find { it.participantId == settingsParticipant.participant?.guid }?.let {
            settingsParticipant.copy(
                preferences = it.toParticipantOverridesObjectModifications().let { pair ->

                    val notificationPreferences = pair.first ?: NotificationPreferences.None
                    val approvalAuthority = pair.second ?: ApprovalAuthority.None

                    SettingsParticipantPreferences(
                        isOverridesObject = true,
                        permissions = approvalAuthority,
                        notifications = notificationPreferences
                    )
                }
            )
        } ?: settingsParticipant
    }

private fun List<Pair<ParticipantSettingsModel, HsUserItem?>>.toSettingsParticipantList(
    primaryParticipantUUID: UUID?,
    isRuleAddition: Boolean = false
): List<SettingsParticipant> = mapNotNull { (settingsParticipant, userData) ->

    if (userData == null) null
    else SettingsParticipant(
        participant = Participant(
            guid = settingsParticipant.participant.id,
            relationShips = settingsParticipant.participant.relationship.toParticipantRelationships(),
            isCurrentUser = settingsParticipant.participant.isCurrentUser,
        ),
        hsUserItem = userData,
        _roles = settingsParticipant.roles,
        preferences = SettingsParticipantPreferences(
            permissions = settingsParticipant.permissions.appointments.toApprovalAuthority(),
            notifications = settingsParticipant.notifications.appointments.toNotificationPreferences()
        ),
        isPrimary = primaryParticipantUUID?.let { it == settingsParticipant.participant.id } ?: false,
        isAdditionToAvailabilityRule = isRuleAddition,
        name = userData.fullName ?: "",
        imageUrl = userData.delegate().getImageUrl(ImageSize.MEDIUM)
    )
}.sortedByDescending { it.isPrimary }
