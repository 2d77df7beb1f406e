/*
 * Turns the repository's showing configuration into the advanced-notification screen state and
 * writes the chosen primary contact back. The state flow skips null configs and builds each state
 * by pairing every participant member with its lookup entry, dropping members with no entry, and
 * turning the rest into contact rows with role badges and notification badges. Saving either
 * clears or sets the primary participant, depending on the first-contact toggle, and reports true
 * only for a Success result.
 */
package com.zenribex.showings.listings.settings.advancednotification

import com.zenribex.common.Result
import com.zenribex.core.api.ImageSize
import com.zenribex.showings.backend.models.LookupModel
import com.zenribex.showings.backend.models.details.NotificationMethod
import com.zenribex.showings.backend.models.details.NotificationStrategyModel
import com.zenribex.showings.backend.models.details.ShowingDetailModel
import com.zenribex.showings.backend.models.details.ShowingParticipantRole
import com.zenribex.showings.backend.models.details.WellKnownAppointmentRequestPermissionSet
import com.zenribex.showings.backend.repo.ShowingsSettingsRepository
import com.zenribex.showings.listings.settings.contacts.ContactSectionRowState
import com.zenribex.showings.listings.settings.contacts.ShowingBadges
import com.zenribex.showings.listings.settings.contacts.UserTypeBadge

import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

internal class ShowingAdvancedNotificationsUseCase @Inject constructor(
    private val repository: ShowingsSettingsRepository
) {

    /**
     * Each non-null config the repository emits yields a freshly built State, and null emissions
     * are dropped.
     */
    val state: Flow<ShowingAdvancedNotificationsViewModel.State> = repository
        .showingConfig
        .filterNotNull()
        .map(::toAdvancedNotificationState)

    /**
     * When the toggle is off, the selected id is ignored and the primary is removed. Any Result
     * other than Success becomes false.
     */
    suspend fun saveSetting(state: ShowingAdvancedNotificationsViewModel.State): Boolean {
        val result = if (!state.isFirstContactOn) {
            repository.removePrimaryParticipant()
        } else {
            repository.setPrimaryParticipant(state.selectedContactId)
        }
        return when (result) {
            is Result.Success -> true
            else -> false
        }
    }

    private fun toAdvancedNotificationState(
        model: LookupModel<ShowingDetailModel>
    ): ShowingAdvancedNotificationsViewModel.State {
        // Without a primary participant a random id is used as the selection placeholder
        val selectedId = model.model.settings.participants.primary?.participantId ?: UUID.randomUUID()
        // The toggle mirrors whether a primary exists, so the random placeholder id always comes
        // paired with the toggle off.
        val isPrimarySelected = model.model.settings.participants.primary?.participantId != null
        // Members whose participant id has no entry in the lookups map are dropped rather than
        // shown with empty details.
        val list =
            model.model.settings.participants.members.map { it to model.lookups.participants[it.participant.id] }
                .mapNotNull { pair ->
                    pair.second?.let {
                        // Only single-channel Email, single-channel SMS or phone call, and the
                        // Smart strategy earn a notification badge. For example,
                        // SingleChannel(SMS) gives Phone, while SingleChannel(PushNotification)
                        // gives no badge.
                        val badge = when (pair.first.notifications.appointments) {
                            NotificationStrategyModel.Default, NotificationStrategyModel.None -> null
                            is NotificationStrategyModel.SingleChannel -> when ((pair.first.notifications.appointments as NotificationStrategyModel.SingleChannel).channel) {
                                NotificationMethod.PushNotification, NotificationMethod.ZenribexConversations, NotificationMethod.None -> null
                                NotificationMethod.Email -> ShowingBadges.Email
                                NotificationMethod.SMS, NotificationMethod.PhoneCall -> ShowingBadges.Phone
                            }
                            NotificationStrategyModel.Smart -> ShowingBadges.SmartNotifications
                            else -> null
                        }
                        // Only the Approver permission set gets the confirm-appointments badge.
                        val confirmBadge =
                            when (pair.first.permissions.appointments) {
                                WellKnownAppointmentRequestPermissionSet.Default, WellKnownAppointmentRequestPermissionSet.None, WellKnownAppointmentRequestPermissionSet.Notificant -> null
                                WellKnownAppointmentRequestPermissionSet.Approver -> ShowingBadges.ConfirmAppointments
                            }
                        // A missing full name becomes an empty string in the row.
                        ContactSectionRowState(
                            id = pair.first.participant.id,
                            entityId = it.entityID.toLong(),
                            name = it.fullName.orEmpty(),
                            imageUrl = it.delegate().getImageUrl(ImageSize.MEDIUM),
                            userTypeBadges = pair.first.roles.mapNotNull { part ->
                                when (part) {
                                    ShowingParticipantRole.ListingAgent -> UserTypeBadge.ListingAgent
                                    ShowingParticipantRole.CoListingAgent -> UserTypeBadge.CoListingAgent
                                    ShowingParticipantRole.Occupant -> UserTypeBadge.OwnerOccupant
                                    ShowingParticipantRole.Agent -> UserTypeBadge.Agent
                                    ShowingParticipantRole.ShowingContact -> UserTypeBadge.ShowingContact
                                    ShowingParticipantRole.Other -> UserTypeBadge.Other
                                    ShowingParticipantRole.None -> null
                                }
                            },
                            showingBadges = listOfNotNull(
                                confirmBadge,
                                badge
                            )
                        )
                    }
                }
        // Rows keep the order of the members in the settings, minus the members without a lookup
        // entry.
        return ShowingAdvancedNotificationsViewModel.State(
            list,
            selectedContactParticipantId = selectedId,
            isFirstContactOn = isPrimarySelected
        )
    }
}
