/*
 * Turns the repository's showing configuration into the additional-settings screen State, and
 * turns an edited State back into save arguments. The state flow skips null configurations, casts
 * each model to ShowingDetailModel, and flattens its nested appointment, occupancy and feedback
 * settings into flat flags. save builds ShowingSettingsArgs with a fresh UUID and maps the chosen
 * showing method through toArgs. Reading and writing use the same restriction rule: all types
 * selected means Unrestricted.
 */
package com.zenribex.showings.listings.settings.additional

import com.zenribex.network.core.ApiResult
import com.zenribex.showings.backend.models.details.FeedbackResponseDeliveryPreference
import com.zenribex.showings.backend.models.details.Occupancy
import com.zenribex.showings.backend.models.details.ShowingDetailModel
import com.zenribex.showings.backend.models.details.WellKnownVisitationMethodSet
import com.zenribex.showings.backend.models.details.WellKnownVisitationReasonRestrictionPolicy
import com.zenribex.showings.backend.models.details.arguments.AdditionalSettingsArgs
import com.zenribex.showings.backend.models.details.arguments.AppointmentSettingsArgs
import com.zenribex.showings.backend.models.details.arguments.ShowingSettingsArgs
import com.zenribex.showings.backend.models.details.arguments.SurveySettingsArgs
import com.zenribex.showings.backend.models.details.arguments.VisitationMethodsSettingsArgs
import com.zenribex.showings.backend.models.details.arguments.VisitationReasonSettingsArgs
import com.zenribex.showings.backend.repo.ShowingsSettingsRepository
import com.zenribex.showings.listings.settings.ShowingAdditionalSettingsViewModel.CheckedShowingTypeState
import com.zenribex.showings.listings.settings.ShowingAdditionalSettingsViewModel.State
import com.zenribex.showings.listings.settings.ShowingMethod
import com.zenribex.showings.mapping.toShowingMethod
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class AdditionalShowingSettingsUseCase @Inject constructor(
    private val repository: ShowingsSettingsRepository
) {
    /**
     * Emits a new State for each non-null value of repository.showingConfig, so collectors see
     * nothing until a configuration exists.
     */
    val state = repository.showingConfig
        .filterNotNull()
        .map {
            // The unchecked cast throws ClassCastException if the model is any other type, which
            // ends the flow with that exception.
            val config = it.model as ShowingDetailModel
            // Seller delivery needs both conditions. Example: responses enabled with a seller
            // preference other than Automatic gives shouldSendFeedbackToSeller false.
            return@map State(
                selectedShowingMethod = config.settings.appointments.visitationMethods.toShowingMethod(),
                isPropertyOccupied = config.settings.occupancy == Occupancy.Occupied,
                isSpanishRequired = config.settings.appointments.languages.spanish.isRequired,
                isListingAgentAccompanied = config.settings.appointments.isAgentAccompanied,
                shouldShareShowingAgentDetails = config.settings.appointments.agentDisclosure.isEnabled,
                areAllShowingTypesSelected = when (config.settings.appointments.visitationReason.current) {
                    // None and Unrestricted both mean every showing type is allowed, so both show
                    // as all selected.
                    WellKnownVisitationReasonRestrictionPolicy.None,
                    WellKnownVisitationReasonRestrictionPolicy.Unrestricted -> true
                    WellKnownVisitationReasonRestrictionPolicy.Restricted -> false
                },
                showingTypes = config.settings.appointments.visitationReason.reasons.map { reason ->
                    CheckedShowingTypeState(reason.reason.value, reason.label, reason.isPermitted)
                }.toSet(),
                shouldSendSurveyAfterShowing = config.settings.feedback.requests.isEnabled,
                shouldSendFeedbackToSeller = config.settings.feedback.responses.isEnabled &&
                    config.settings.feedback.responses.recipients.seller == FeedbackResponseDeliveryPreference.Automatic,
            )
        }

    /**
     * Returns true only for ApiResult.Success; every other result becomes false, so callers get no
     * error detail.
     */
    suspend fun save(state: State): Boolean {
        // A new random UUID is made on each call, so two saves of an identical state send
        // different identifiers.
        val showingArgs = ShowingSettingsArgs(
            UUID.randomUUID(),
            AppointmentSettingsArgs(
                visitationMethods = state.selectedShowingMethod.toArgs(),
                visitationReasons = VisitationReasonSettingsArgs(
                    current = if (state.areAllShowingTypesSelected) {
                        WellKnownVisitationReasonRestrictionPolicy.Unrestricted
                    } else {
                        WellKnownVisitationReasonRestrictionPolicy.Restricted
                    },
                    permitted = if (state.areAllShowingTypesSelected) {
                        // With all types selected, the permitted list is sent empty rather than
                        // listing every id.
                        emptyList()
                    } else {
                        // Keeps only checked ids. Example: three types with two checked sends
                        // those two ids under Restricted.
                        state.showingTypes.filter { input -> input.isChecked }
                            .map { input -> input.id }
                    },
                ),
                additional = AdditionalSettingsArgs(
                    isPropertyOccupied = state.isPropertyOccupied,
                    requiresSpanishSpeakingAgent = state.isSpanishRequired,
                    isListingAgentAccompaniedShowing = state.isListingAgentAccompanied,
                    shareDetailsWithOwnerOccupant = state.shouldShareShowingAgentDetails
                ),
                survey = SurveySettingsArgs(
                    sendFeedbackSurveyAfterShowing = state.shouldSendSurveyAfterShowing,
                    automaticallyDeliverFeedbackToSeller = state.shouldSendFeedbackToSeller
                )
            )
        )
        // The trailing lambda returns its argument unchanged, and only the result's type is
        // inspected below.
        val result = repository.saveShowingSettings(args = showingArgs) { it }
        return result is ApiResult.Success
    }

}

/**
 * Maps each ShowingMethod to its matching visitation method set. The when has no else branch, so a
 * new ShowingMethod value needs its own branch here.
 */
private fun ShowingMethod.toArgs() = VisitationMethodsSettingsArgs(
    current = when (this) {
        ShowingMethod.InPersonVirtual -> WellKnownVisitationMethodSet.InPersonOrVirtual
        ShowingMethod.InPerson -> WellKnownVisitationMethodSet.InPersonOnly
        ShowingMethod.Virtual -> WellKnownVisitationMethodSet.VirtualOnly
    }
)
