/*
 * Turns a selected user or a newly entered contact into a participant id, then saves or removes
 * that participant on a showing through ShowingsSettingsRepository. saveParticipant uses a given
 * participant id when one is passed, and otherwise calls getParticipant, which builds resolution
 * arguments and sends them to ShowingsParticipantsService wrapped by RepoHelper. Both save and
 * remove choose Agent or Occupant from whether the selected user's delegate is an agent. Both also
 * require non-null notification preferences and approval authority, and throw a
 * NullPointerException otherwise.
 */
package com.zenribex.showings.backend.repo

import com.zenribex.analytics.HsPromoParameters
import com.zenribex.backendmodels.showings.ParticipantKind
import com.zenribex.network.core.ApiResult
import com.zenribex.network.core.RepoHelper
import com.zenribex.showings.backend.service.ParticipantResolutionArgs
import com.zenribex.showings.backend.service.ParticipantTokenModel
import com.zenribex.showings.backend.service.ResolveRequest
import com.zenribex.showings.backend.service.ShowingsParticipantsService
import com.zenribex.showings.listings.contacts.ApprovalAuthority
import com.zenribex.showings.listings.contacts.NotificationPreferences
import com.zenribex.user.UserManager
import com.zenribex.user.api.model.HsContact
import com.zenribex.user.api.model.HsUserItem
import java.util.UUID
import javax.inject.Inject

class AddParticipantRepository @Inject constructor(
    private val repository: ShowingsSettingsRepository,
    private val participantsService: ShowingsParticipantsService,
    private val repoHelper: RepoHelper,
) {
    suspend fun saveParticipant(
        showingId: UUID,
        selectedUser: HsUserItem?,
        participantId: UUID? = null,
        newContact: HsContact?,
        notificationPreferences: NotificationPreferences?,
        approvalAuthority: ApprovalAuthority?,
        isEdit: Boolean = false,
        promoParams: HsPromoParameters? = null
    ): Boolean {
        val kind = when {
            // When editing, no kind is sent
            isEdit -> null
            // Otherwise, we determine the kind based on the selected user
            selectedUser?.delegate()?.isAgent() == true -> ParticipantKind.Agent
            else -> ParticipantKind.Occupant
        }
        // An explicit participantId wins and skips the network call; if mapToValue yields null,
        // saving stops with IllegalStateException before the repository is touched.
        val resolvedId = participantId
            ?: getParticipant(selectedUser, newContact).mapToValue { it.participantId }
            ?: throw IllegalStateException("Failed to resolve participant")

        // Returns the repository's result unchanged; on the edit path kind is null, so no kind
        // reaches the repository.
        return repository.saveParticipant(
            showingId = showingId,
            participantId = resolvedId,
            notificationPreferences = notificationPreferences!!,
            approvalAuthority = approvalAuthority!!,
            kind = kind,
            isEdit = isEdit,
            promoParams = promoParams
        )
    }

    suspend fun removeParticipant(
        showingId: UUID,
        selectedUser: HsUserItem?,
        participantId: UUID?,
        notificationPreferences: NotificationPreferences?,
        approvalAuthority: ApprovalAuthority?,
        promoParams: HsPromoParameters?
    ): Boolean {
        // Unlike saveParticipant, removal always sends a kind, and with no selected user that kind
        // is Occupant.
        val kind = if (selectedUser?.delegate()?.isAgent() == true) {
            ParticipantKind.Agent
        } else {
            ParticipantKind.Occupant
        }

        // Removal never resolves an id, so callers must pass participantId or get a
        // NullPointerException here.
        return repository.removeParticipant(
            showingId = showingId,
            participantId = participantId!!,
            kind = kind,
            notificationPreferences = notificationPreferences!!,
            approvalAuthority = approvalAuthority!!,
            promoParams = promoParams
        )
    }

    suspend fun getParticipant(
        selectedUser: HsUserItem?,
        newContact: HsContact?
    ): ApiResult<ParticipantTokenModel> {
        // A selected user of any other entity type cannot be resolved
        val args: ParticipantResolutionArgs = when {
            // A selected user takes precedence, so newContact is ignored whenever selectedUser is
            // set, even if its entity type matches neither case and the method then throws.
            selectedUser != null -> when (selectedUser.entityType) {
                UserManager.EntityTypeEnum.USER.byte -> {
                    ParticipantResolutionArgs(userId = selectedUser.entityID.toInt().toLong())
                }

                UserManager.EntityTypeEnum.MLS_AGENT.byte -> {
                    ParticipantResolutionArgs(mlsAgentId = selectedUser.entityID.toInt().toLong())
                }

                else -> null
            }

            // Reached only when no user is selected.
            newContact != null -> {
                ParticipantResolutionArgs(contact = newContact)
            }

            else -> null
        } ?: throw IllegalStateException("Something was weird here")

        // Returns the ApiResult without inspecting it, so failure handling falls to callers such
        // as saveParticipant.
        return repoHelper.responseApiCall {
            participantsService.resolve(
                ResolveRequest(args)
            )
        }
    }

}
