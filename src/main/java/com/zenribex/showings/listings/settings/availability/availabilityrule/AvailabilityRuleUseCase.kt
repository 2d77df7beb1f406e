package com.zenribex.showings.listings.settings.availability.availabilityrule

import com.zenribex.analytics.HsPromoParameters
import com.zenribex.network.core.ApiResult
import com.zenribex.showings.backend.models.details.arguments.PrimaryParticipantArgs
import com.zenribex.showings.backend.repo.AddParticipantRepository
import com.zenribex.showings.backend.repo.ShowingsSettingsRepository
import com.zenribex.showings.listings.settings.ShowingLengthState
import com.zenribex.showings.listings.settings.availability.availabilityrule.AvailabilityRuleViewModel.State
import com.zenribex.showings.listings.settings.contacts.ContactsSectionUseCase
import com.zenribex.showings.mapping.toConfirmationType
import com.zenribex.showings.usecase.MainAvailabilityUseCase
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class AvailabilityRuleUseCase @Inject constructor(
    private val repository: ShowingsSettingsRepository,
    private val addParticipantRepository: AddParticipantRepository,
    private val contactsSectionUseCase: ContactsSectionUseCase,
    private val mainAvailabilityUseCase: MainAvailabilityUseCase,
) {

    val showingId: UUID get() = repository.showingId

    fun state(ruleId: UUID): Flow<State> =
        repository.showingConfig.filterNotNull().map { (config) ->
            val newRuleState =
                config.settings.rules.rules.firstOrNull { it.id == ruleId }
            val contactSectionState = contactsSectionUseCase.availabilityRuleState(ruleId).first()
            val availabilityState = mainAvailabilityUseCase.state.first()
            val confirmationType = config.settings.appointments.bookingStrategy.toConfirmationType()
            val showingLengthState = ShowingLengthState(
                showingLength = availabilityState.showingLengthState.length,
                allowOverlap = availabilityState.showingLengthState.shouldAllowOverlap
            )
            val advanceNoticeState = availabilityState.advanceNoticeState
            newRuleState?.toAvailabilityRuleViewModelState(
                contactSectionState = contactSectionState,
                alertSectionState = availabilityState,
                confirmationType = confirmationType
            ) ?: State(
                contactSectionState = contactSectionState,
                participantsCanPrivate = true,
                confirmationType = confirmationType,
                advanceNoticeState = advanceNoticeState,
                showingLengthState = showingLengthState,
            )
        }

    suspend fun saveAvailability(
        ruleId: UUID? = null,
        isAddition: Boolean,
        state: State,
        promoParams: HsPromoParameters?
    ): Boolean {
        val args = state.contactSectionState.contacts.run {
            val participantToAddPrimary = run {
                firstOrNull { it.isNewlyPrimary && it.isNewlyAdded }
            }
            val newPrimary = firstOrNull { it.isNewlyPrimary }

            // determine primary participant guid
            val primaryParticipantGuid = when {
                state.removeCurrentPrimaryContact -> {
                    // Don't include primary participant
                    null to null
                }
                participantToAddPrimary != null -> {
                    participantToAddPrimary.toParticipantSettingsArgs(
                        ruleId,
                        showingId = showingId,
                        isDelta = true,
                        addParticipantRepository = addParticipantRepository
                    ).run {
                        this to PrimaryParticipantArgs(participantId)
                    }
                }
                newPrimary != null -> {
                    // Only send primary instruction if the participant has already been created
                    val newParticipant = newPrimary.participant
                    if (newParticipant != null) {
                        null to PrimaryParticipantArgs(newParticipant.guid)
                    } else {
                        null to null
                    }
                }
                else -> null to null
            }
            val (primaryParticipantDelta, primaryParticipantInstruction) = primaryParticipantGuid

            // Filter out the primary here.
            // It is sent separately in the primaryParticipantDelta.
            val participantDeltas = filter { it.isNewlyAdded && !it.isNewlyPrimary }
                .map {
                    it.toParticipantSettingsArgs(
                        ruleId,
                        showingId = showingId,
                        isDelta = true,
                        addParticipantRepository = addParticipantRepository
                    )
                } + filter { it.isNewlyModifiedExistingAddition }.map {
                it.toParticipantSettingsArgs(
                    ruleId,
                    showingId = showingId,
                    isDelta = false,
                    addParticipantRepository = addParticipantRepository
                )
            } + listOfNotNull(primaryParticipantDelta)

            // Removed
            val removedParticipants = filter { it.isNewlyRemoved }
                .map {
                    it.toParticipantSettingsArgs(
                        ruleId,
                        showingId = showingId,
                        isDelta = false,
                        addParticipantRepository = addParticipantRepository
                    )
                }

            val newPreferences = filter { it.preferences.isNewlyModified }
            state.toArgs(
                ruleId,
                isAddition = isAddition,
                participantDeltas = participantDeltas,
                participantRemovalDeltas = removedParticipants,
                participantPreferences = newPreferences,
                primaryParticipantInstruction = primaryParticipantInstruction
            )
        }
        return repository.saveSchedulingRulesSettings(
            saveSchedulingRulesSettingsArgs = args,
            promoParams = promoParams
        ) { it is ApiResult.Success }
    }
}
