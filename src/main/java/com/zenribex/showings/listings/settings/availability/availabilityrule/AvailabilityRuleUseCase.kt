/*
 * Builds the editing state for one scheduling rule of a showing and turns an edited state back
 * into save arguments. `AvailabilityRuleUseCase.state` reads the showing config from
 * `ShowingsSettingsRepository` and looks up the rule by id. For each setting the rule does not
 * override, it falls back to the main availability settings; when no rule has that id, it emits a
 * new-rule `State`. `saveAvailability` goes the other way: it sorts the edited contacts into
 * added, modified, removed and primary-participant deltas, resolving participant ids through
 * `AddParticipantRepository` when needed, then passes the `State.toArgs` result to the repository.
 * The top-level extension functions map models, enums and durations between the backend and screen
 * representations.
 */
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
import com.zenribex.backendmodels.showings.ApprovalCardinality
import com.zenribex.backendmodels.showings.ParticipantKind
import com.zenribex.backendmodels.showings.WellKnownAppointmentBookingStrategy
import com.zenribex.common.DayOfWeekSelections
import com.zenribex.common.models.TimeOfDay
import com.zenribex.showings.backend.models.CommonTimeUnit
import com.zenribex.showings.backend.models.TimeDurationModel
import com.zenribex.showings.backend.models.details.AdvancedNoticeSettingsModel
import com.zenribex.showings.backend.models.details.AppointmentBookingStrategyModel
import com.zenribex.showings.backend.models.details.Frequency
import com.zenribex.showings.backend.models.details.RuleOverridesModel
import com.zenribex.showings.backend.models.details.RuleScheduleModel
import com.zenribex.showings.backend.models.details.RuleSettingsModel
import com.zenribex.showings.backend.models.details.WeeklySettings
import com.zenribex.showings.backend.models.details.WellKnownSchedulingExclusivityStrategy
import com.zenribex.showings.backend.models.details.WellKnownSchedulingRuleKind
import com.zenribex.showings.backend.models.details.WellKnownVisitationMethodSet
import com.zenribex.showings.backend.models.details.arguments.AccessSettingsArgs
import com.zenribex.showings.backend.models.details.arguments.AppointmentAdvancedNoticeArgs
import com.zenribex.showings.backend.models.details.arguments.AppointmentBookingStrategyArgs
import com.zenribex.showings.backend.models.details.arguments.AppointmentExclusivitySettingsArgs
import com.zenribex.showings.backend.models.details.arguments.ParticipantOverrideArgs
import com.zenribex.showings.backend.models.details.arguments.ParticipantOverridesArgs
import com.zenribex.showings.backend.models.details.arguments.ParticipantSettingsArgs
import com.zenribex.showings.backend.models.details.arguments.RecurrenceArgs
import com.zenribex.showings.backend.models.details.arguments.RuleOverridesArgs
import com.zenribex.showings.backend.models.details.arguments.RuleScheduleArgs
import com.zenribex.showings.backend.models.details.arguments.RuleSettingsArgs
import com.zenribex.showings.backend.models.details.arguments.TimeDurationArgs
import com.zenribex.showings.backend.models.details.arguments.TimeInput
import com.zenribex.showings.backend.models.details.arguments.TimePeriodArgs
import com.zenribex.showings.backend.models.details.arguments.VisitationMethodsSettingsArgs
import com.zenribex.showings.common.DotNetDayOfWeek
import com.zenribex.showings.common.toDotNetDayOfWeek
import com.zenribex.showings.listings.settings.AdvanceNoticeState
import com.zenribex.showings.listings.settings.AdvanceNoticeType
import com.zenribex.showings.listings.settings.AvailableTimeRepeatFrequency
import com.zenribex.showings.listings.settings.AvailableTimeSlotsState
import com.zenribex.showings.listings.settings.ConfirmationType
import com.zenribex.showings.listings.settings.MainAvailabilityState
import com.zenribex.showings.listings.settings.ShowingMethod
import com.zenribex.showings.listings.settings.access.accessStrategyObject
import com.zenribex.showings.listings.settings.access.models.AgentOnlyAccessInstructions
import com.zenribex.showings.listings.settings.access.ui.AccessStrategyState
import com.zenribex.showings.listings.settings.access.usecase.toAlarmArgs
import com.zenribex.showings.listings.settings.access.usecase.toAccessDetailsAlarmState
import com.zenribex.showings.listings.settings.access.usecase.toAgentOnlyInstructions
import com.zenribex.showings.listings.settings.access.usecase.toArgs
import com.zenribex.showings.listings.settings.access.usecase.toInstructionArgs
import com.zenribex.showings.listings.settings.access.usecase.toStrategyState
import com.zenribex.showings.usecase.advanceNoticeLength
import com.zenribex.showings.listings.settings.access.viewmodel.AccessDetailsAlarmState
import com.zenribex.showings.listings.settings.access.viewmodel.AccessDetailsState
import com.zenribex.showings.listings.settings.contacts.ContactsSectionState
import com.zenribex.showings.listings.settings.models.SettingsParticipant
import com.zenribex.showings.listings.settings.models.ShowingLength
import com.zenribex.showings.mapping.toDateTime
import com.zenribex.showings.mapping.toAvailableTimeRepeatFrequency
import com.zenribex.showings.mapping.toNotificationStrategyArgs
import com.zenribex.showings.mapping.toShowingLength
import com.zenribex.showings.mapping.toTimeOfDay
import com.zenribex.showings.mapping.toShowingMethod
import com.zenribex.showings.mapping.toWellKnownAppointmentRequestPermissionSet
import com.zenribex.showings.backend.models.details.arguments.toDateInput
import org.joda.time.DateTime

/**
 * Joins the settings repository, the contacts section and the main availability use case to load
 * and save a single availability rule; it keeps no state of its own beyond the injected
 * collaborators.
 */
class AvailabilityRuleUseCase @Inject constructor(
    private val repository: ShowingsSettingsRepository,
    private val addParticipantRepository: AddParticipantRepository,
    private val contactsSectionUseCase: ContactsSectionUseCase,
    private val mainAvailabilityUseCase: MainAvailabilityUseCase,
) {

    /**
     * Read from the repository on every access and passed into each `ParticipantSettingsArgs`
     * built while saving.
     */
    val showingId: UUID get() = repository.showingId

    /**
     * Re-maps on every non-null config emission. The contact and main availability values are
     * taken with `first()` inside the map, so each emission suspends until both flows have
     * produced a value, and it then uses that snapshot rather than following later changes.
     */
    fun state(ruleId: UUID): Flow<State> =
        repository.showingConfig.filterNotNull().map { (config) ->
            val newRuleState =
                config.settings.rules.rules.firstOrNull { it.id == ruleId }
            // Gets the contacts state for this rule id even when the rule does not exist yet, so a
            // new rule still shows its contacts.
            val contactSectionState = contactsSectionUseCase.availabilityRuleState(ruleId).first()
            val availabilityState = mainAvailabilityUseCase.state.first()
            val confirmationType = config.settings.appointments.bookingStrategy.toConfirmationType()
            // Copied from the main availability so that a new rule starts with the showing-wide
            // length and overlap choice.
            val showingLengthState = ShowingLengthState(
                length = availabilityState.showingLengthState.length,
                shouldAllowOverlap = availabilityState.showingLengthState.shouldAllowOverlap
            )
            val advanceNoticeState = availabilityState.advanceNoticeState
            // If the rule id matches an existing rule, its overrides win field by field. Otherwise
            // the fallback `State` sets only contacts, confirmation, advance notice and length,
            // and marks the rule as new; every other field keeps the `State` constructor defaults.
            newRuleState?.toAvailabilityRuleViewModelState(
                contactSectionState = contactSectionState,
                mainAvailabilityState = availabilityState,
                mainAvailabilityConfirmationType = confirmationType
            ) ?: State(
                contactSectionState = contactSectionState,
                isNewRule = true,
                confirmationType = confirmationType,
                advanceNoticeState = advanceNoticeState,
                showingLengthState = showingLengthState,
            )
        }

    /**
     * Returns whatever `saveSchedulingRulesSettings` returns, given a predicate that accepts only
     * `ApiResult.Success`. Participant resolution inside the argument building may throw before
     * any save request is made.
     */
    suspend fun saveAvailability(
        ruleId: UUID? = null,
        isAddition: Boolean,
        state: State,
        promoParams: HsPromoParameters?
    ): Boolean {
        val args = state.contactSectionState.contacts.run {
            // A contact that is both newly added and newly primary must first be resolved to a
            // participant id, so it is handled apart from an existing contact promoted to primary.
            val participantToAddPrimary = run {
                firstOrNull { it.isNewlyPrimary && it.isNewlyAdded }
            }
            // Also matches the contact found above. The `when` below checks
            // `participantToAddPrimary` first, so this value only matters for an already existing
            // participant.
            val newPrimary = firstOrNull { it.isNewlyPrimary }

            // determine primary participant guid
            val primaryParticipantGuid = when {
                // Takes priority over every other case: no primary delta and no primary
                // instruction are sent, even when some contact is flagged newly primary.
                state.removeCurrentPrimaryContact -> {
                    // Don't include primary participant
                    null to null
                }
                // The new primary yields both an addition delta and a primary instruction, and the
                // instruction uses the id that was resolved while building the delta.
                participantToAddPrimary != null -> {
                    participantToAddPrimary.toParticipantSettingsArgs(
                        ruleId,
                        showingId = showingId,
                        isAddition = true,
                        addParticipantRepository = addParticipantRepository
                    ).run {
                        this to PrimaryParticipantArgs(participantId)
                    }
                }
                newPrimary != null -> {
                    // Only send primary instruction if the participant has already been created
                    val newParticipant = newPrimary.participant
                    if (newParticipant != null) {
                        // An existing participant needs no delta, only the instruction naming its
                        // guid as primary.
                        null to PrimaryParticipantArgs(newParticipant.guid)
                    } else {
                        null to null
                    }
                }
                else -> null to null
            }
            // The first value of the pair is a `ParticipantSettingsArgs` to add, the second the
            // `PrimaryParticipantArgs`; either may be null.
            val (primaryParticipantDelta, primaryParticipantInstruction) = primaryParticipantGuid

            // Filter out the primary here.
            // It is sent separately in the primaryParticipantDelta.
            val participantDeltas = filter { it.isNewlyAdded && !it.isNewlyPrimary }
                .map {
                    // Each newly added, non-primary contact becomes an addition. Building it may
                    // look up or create the participant and throws `IllegalStateException` when no
                    // id can be resolved.
                    it.toParticipantSettingsArgs(
                        ruleId,
                        showingId = showingId,
                        isAddition = true,
                        addParticipantRepository = addParticipantRepository
                    )
                } + filter { it.isNewlyModifiedExistingAddition }.map {
                // Existing participants flagged by `isNewlyModifiedExistingAddition` are sent as
                // non-addition deltas. The primary delta, when present, is appended last, so a
                // newly added primary appears in the list exactly once.
                it.toParticipantSettingsArgs(
                    ruleId,
                    showingId = showingId,
                    isAddition = false,
                    addParticipantRepository = addParticipantRepository
                )
            } + listOfNotNull(primaryParticipantDelta)

            // Removed
            val removedParticipants = filter { it.isNewlyRemoved }
                .map {
                    // Removed contacts go through the same conversion with `isAddition` false and
                    // end up in the `deleted` list of the participant overrides.
                    it.toParticipantSettingsArgs(
                        ruleId,
                        showingId = showingId,
                        isAddition = false,
                        addParticipantRepository = addParticipantRepository
                    )
                }

            // These stay as `SettingsParticipant` values. `toOverridesRule` later requires each
            // one to carry a participant guid.
            val newPreferences = filter { it.preferences.isNewlyModified }
            state.toArgs(
                ruleId,
                isAddition = isAddition,
                addedParticipants = participantDeltas,
                removedParticipants = removedParticipants,
                modifiedParticipants = newPreferences,
                primaryParticipantArgs = primaryParticipantInstruction
            )
        }
        return repository.saveSchedulingRulesSettings(
            args = args,
            promoParams = promoParams
        ) { it is ApiResult.Success }
    }
}

/**
 * Kind is `Agent` only when the user item's delegate reports an agent; a missing user item or
 * delegate gives `Occupant`. An existing participant guid is used directly. Otherwise the id comes
 * from `AddParticipantRepository.getParticipant` using the user item and the new contact details.
 */
suspend fun SettingsParticipant.toParticipantSettingsArgs(
    ruleId: UUID?,
    showingId: UUID,
    isAddition: Boolean,
    addParticipantRepository: AddParticipantRepository
): ParticipantSettingsArgs {
    val isAgent = this.hsUserItem?.delegate()?.isAgent() ?: false
    val participantKind = if (isAgent) ParticipantKind.Agent else ParticipantKind.Occupant
    // If the repository lookup yields no participant id, the whole save aborts with
    // `IllegalStateException` instead of sending a participant without an id.
    val participantId = participant?.guid ?: addParticipantRepository.getParticipant(hsUserItem, newContact).mapToValue {
        it.participantId
    } ?: throw IllegalStateException("Failed to resolve participant")
    return ParticipantSettingsArgs(
        showingId,
        participantId,
        ruleId,
        isAddition,
        participantKind.value,
        this.preferences.permissions.toWellKnownAppointmentRequestPermissionSet(),
        this.preferences.notifications.toNotificationStrategyArgs()
    )
}

/**
 * Each missing part of the access overrides (strategy, alarm, instructions) falls back to its
 * default-constructed state, so a rule with no access overrides still gives a complete
 * `AccessDetailsState`.
 */
private fun RuleOverridesModel.toAccessDetailsState(): AccessDetailsState {
    return AccessDetailsState(
        this.accessStrategy?.toStrategyState() ?: AccessStrategyState(),
        this.alarm?.toAccessDetailsAlarmState() ?: AccessDetailsAlarmState(),
        instructions = this.accessInstructions?.toAgentOnlyInstructions() ?: AgentOnlyAccessInstructions()
    )
}

/**
 * Each override present on the rule wins. Confirmation type, showing length, overlap and advance
 * notice otherwise come from the main availability. Showing method falls back to `InPerson`, a
 * null name becomes an empty description, and the rule is available only when its kind is
 * `Availability`.
 */
fun RuleSettingsModel.toAvailabilityRuleViewModelState(
    contactSectionState: ContactsSectionState,
    mainAvailabilityState: MainAvailabilityState,
    mainAvailabilityConfirmationType: ConfirmationType
): AvailabilityRuleViewModel.State {
    return AvailabilityRuleViewModel.State(
        false,
        description = this.name ?: "",
        isAvailable = this.kind == WellKnownSchedulingRuleKind.Availability,
        confirmationType = this.overrides?.bookingStrategy?.let {
            it.toConfirmationType()
        } ?: mainAvailabilityConfirmationType,
        showingMethod = this.overrides?.visitationMethods
            ?.let { it.toShowingMethod() } ?: ShowingMethod.InPerson,
        showingLengthState = ShowingLengthState(
            length = this.overrides?.default?.let { it.toShowingLength() }
                ?: mainAvailabilityState.showingLengthState.length,
            shouldAllowOverlap = this.overrides?.exclusivity?.let {
                // Overlap is allowed only for the `Overlapping` strategy; any other exclusivity
                // value present on the rule shows overlap as off and does not fall back to the
                // main setting.
                it.current == WellKnownSchedulingExclusivityStrategy.Overlapping
            }
                ?: mainAvailabilityState.showingLengthState.shouldAllowOverlap
        ),
        advanceNoticeState = this.overrides?.advancedNotice?.toAdvanceNoticeState()
            ?: mainAvailabilityState.advanceNoticeState,
        availableTimeSlotsState = this.schedule.toAvailabilityTimeSlotsState(),
        contactSectionState = contactSectionState,
        accessDetailsState = this.overrides?.toAccessDetailsState() ?: AccessDetailsState()
    )
}

/**
 * Both `Any` and `None` cardinalities show as `ConfirmAny`. Saving through `toOverridesRule`
 * therefore writes `None` back as `Any`.
 */
private fun AppointmentBookingStrategyModel.toConfirmationType(): ConfirmationType =
    when (this) {
        is AppointmentBookingStrategyModel.ApprovalRequired -> {
            when (this.approvalRequired.cardinality) {
                ApprovalCardinality.Any -> ConfirmationType.ConfirmAny
                ApprovalCardinality.None -> ConfirmationType.ConfirmAny
                ApprovalCardinality.All -> ConfirmationType.ConfirmAll
            }
        }
        AppointmentBookingStrategyModel.Automatic -> ConfirmationType.GoAndShow
    }

/**
 * A disabled notice shows as 15 minutes, the same value as a 15-minute enabled notice. Because
 * `toOverridesRule` always sends the notice as enabled, saving such a rule stores 15 minutes
 * enabled.
 */
private fun AdvancedNoticeSettingsModel.toAdvanceNoticeState(): AdvanceNoticeState =
    if (this.isEnabled) {
        AdvanceNoticeState(
            this.minimum.advanceNoticeLength(),
            this.minimum?.let { it.toAdvanceNoticeType() } ?: AdvanceNoticeType.Minutes
        )
    } else {
        AdvanceNoticeState(
            15,
            AdvanceNoticeType.Minutes
        )
    }

/**
 * `Day` and `Week` both show the `Days` unit, and any unit not listed shows as `Minutes`; only the
 * unit is chosen here, not the length.
 */
private fun TimeDurationModel.toAdvanceNoticeType(): AdvanceNoticeType {
    return when (this.unit) {
        CommonTimeUnit.Minute -> AdvanceNoticeType.Minutes
        CommonTimeUnit.Hour -> AdvanceNoticeType.Hours
        CommonTimeUnit.Day, CommonTimeUnit.Week -> AdvanceNoticeType.Days
        else -> AdvanceNoticeType.Minutes
    }
}

/**
 * A period with no start or end uses `TimeOfDay(8)` for that end. No weekly day list selects no
 * days, and no recurrence end date becomes the current instant, since a no-argument Joda
 * `DateTime()` is now.
 */
private fun RuleScheduleModel.toAvailabilityTimeSlotsState(): AvailableTimeSlotsState {
    return AvailableTimeSlotsState(
        this.startDate.toDateTime(),
        startTime = this.period.start?.toTimeOfDay() ?: TimeOfDay(8),
        endTime = this.period.end?.toTimeOfDay() ?: TimeOfDay(8),
        isAllDay = this.period.isAllDay,
        repeatFrequency = this.recurrence.frequency.toAvailableTimeRepeatFrequency(),
        customDays = this.recurrence.weekly?.days?.toDayOfWeekSelections()
            ?: DayOfWeekSelections(false, false, false, false, false, false, false),
        repeatUntilDate = this.recurrence.endDate?.toDateTime() ?: DateTime()
    )
}

/**
 * Argument order is Sunday through Saturday, matching the positional `DayOfWeekSelections`
 * constructor; duplicate entries in the list make no difference because only membership is tested.
 */
private fun List<DotNetDayOfWeek>.toDayOfWeekSelections(): DayOfWeekSelections {
    return DayOfWeekSelections(
        this.contains(DotNetDayOfWeek.Sunday),
        this.contains(DotNetDayOfWeek.Monday),
        this.contains(DotNetDayOfWeek.Tuesday),
        this.contains(DotNetDayOfWeek.Wednesday),
        this.contains(DotNetDayOfWeek.Thursday),
        this.contains(DotNetDayOfWeek.Friday),
        this.contains(DotNetDayOfWeek.Saturday)
    )
}

/**
 * Unavailable rules are saved with the `Unavailability` kind; `ruleId` is passed through
 * unchanged, including null for a rule that has no id yet.
 */
fun AvailabilityRuleViewModel.State.toArgs(
    ruleId: UUID? = null,
    isAddition: Boolean,
    addedParticipants: List<ParticipantSettingsArgs>,
    removedParticipants: List<ParticipantSettingsArgs>,
    modifiedParticipants: List<SettingsParticipant>,
    primaryParticipantArgs: PrimaryParticipantArgs?
): RuleSettingsArgs {
    return RuleSettingsArgs(
        ruleId,
        isAddition = isAddition,
        kind = if (this.isAvailable) {
            WellKnownSchedulingRuleKind.Availability
        } else {
            WellKnownSchedulingRuleKind.Unavailability
        },
        name = this.name,
        schedule = this.toScheduleRule(),
        overrides = this.toOverridesRule(addedParticipants, removedParticipants, modifiedParticipants, primaryParticipantArgs)
    )
}

private fun AvailabilityRuleViewModel.State.toScheduleRule(): RuleScheduleArgs {
    val startDate = this.availableTimeSlotsState.startDate.toDateInput()
    // An all-day rule sends no time period at all, so any start and end times still held in the
    // state are dropped on save.
    val timePeriod = if (this.availableTimeSlotsState.isAllDay) {
        null
    } else {
        val startTime = this.availableTimeSlotsState.startTime
        val startTimeInput = TimeInput(startTime.hour, startTime.minute)

        val endTime = this.availableTimeSlotsState.endTime
        val endTimeInput = TimeInput(endTime.hour, endTime.minute)

        TimePeriodArgs(startTimeInput, endTimeInput)
    }
    val recurrence = RecurrenceArgs(
        frequency = when (this.availableTimeSlotsState.repeatFrequency) {
            AvailableTimeRepeatFrequency.Never -> Frequency.None
            AvailableTimeRepeatFrequency.Daily -> Frequency.Daily
            AvailableTimeRepeatFrequency.Weekly -> Frequency.Weekly
            AvailableTimeRepeatFrequency.Custom -> Frequency.Weekly
        },
        weekly = this.availableTimeSlotsState.toWeeklySettings(),
        endDate = if (this.availableTimeSlotsState.repeatFrequency != AvailableTimeRepeatFrequency.Never)
            this.availableTimeSlotsState.repeatUntilDate.toDateInput()
        else
            null
    )

    return RuleScheduleArgs(startDate, timePeriod, recurrence)
}

/**
 * Weekly settings exist only for `Custom`. An empty selection gives an empty day list rather than
 * null.
 */
private fun AvailableTimeSlotsState.toWeeklySettings(): WeeklySettings? {
    return if (this.repeatFrequency == AvailableTimeRepeatFrequency.Custom) {
        WeeklySettings(
            this.customDays.selectedDays.map {
                it.toDotNetDayOfWeek().value
            }
        )
    } else {
        null
    }
}

private fun AvailabilityRuleViewModel.State.toOverridesRule(
    addedParticipantArgs: List<ParticipantSettingsArgs>,
    removedParticipantArgs: List<ParticipantSettingsArgs>,
    modifiedParticipants: List<SettingsParticipant>,
    primaryParticipantArgs: PrimaryParticipantArgs?
): RuleOverridesArgs {
    // This is the reverse of `toConfirmationType` above; `GoAndShow` sends no cardinality.
    val bookingStrategyArgs = when (confirmationType) {
        ConfirmationType.ConfirmAny -> AppointmentBookingStrategyArgs(
            WellKnownAppointmentBookingStrategy.ApprovalRequired,
            ApprovalCardinality.Any
        )
        ConfirmationType.ConfirmAll -> AppointmentBookingStrategyArgs(
            WellKnownAppointmentBookingStrategy.ApprovalRequired,
            ApprovalCardinality.All
        )
        ConfirmationType.GoAndShow -> AppointmentBookingStrategyArgs(
            WellKnownAppointmentBookingStrategy.Automatic,
            null
        )
    }
    val visitationMethods = when (showingMethod) {
        ShowingMethod.InPerson -> VisitationMethodsSettingsArgs(
            WellKnownVisitationMethodSet.InPersonOnly
        )
        ShowingMethod.InPersonVirtual -> VisitationMethodsSettingsArgs(
            WellKnownVisitationMethodSet.InPersonOrVirtual
        )
        ShowingMethod.Virtual -> VisitationMethodsSettingsArgs(
            WellKnownVisitationMethodSet.VirtualOnly
        )
    }
    // Always sent as enabled with the state's length and unit, so the enabled flag read from the
    // backend is not preserved.
    val advancedNotice = AppointmentAdvancedNoticeArgs(
        true,
        TimeDurationArgs(
            advanceNoticeState.length,
            when (advanceNoticeState.type) {
                AdvanceNoticeType.Days -> CommonTimeUnit.Day
                AdvanceNoticeType.Hours -> CommonTimeUnit.Hour
                AdvanceNoticeType.Minutes -> CommonTimeUnit.Minute
            }
        )
    )
    val exclusivity = AppointmentExclusivitySettingsArgs(
        if (this.showingLengthState.shouldAllowOverlap) {
            WellKnownSchedulingExclusivityStrategy.Overlapping
        } else {
            WellKnownSchedulingExclusivityStrategy.Exclusive
        }
    )
    // Every length except `Hour` is expressed in minutes; for example `HourFifteenMin` becomes 75
    // minutes, while `Hour` is sent as 1 hour.
    val default = when(this.showingLengthState.length) {
        ShowingLength.FifteenMin -> TimeDurationArgs(
            15,
            CommonTimeUnit.Minute
        )
        ShowingLength.ThirtyMin -> TimeDurationArgs(
            30,
            CommonTimeUnit.Minute
        )
        ShowingLength.FortyFiveMin -> TimeDurationArgs(
            45,
            CommonTimeUnit.Minute
        )
        ShowingLength.Hour -> TimeDurationArgs(
            1,
            CommonTimeUnit.Hour
        )
        ShowingLength.HourFifteenMin -> TimeDurationArgs(
            75,
            CommonTimeUnit.Minute
        )
        ShowingLength.HourThirtyMin -> TimeDurationArgs(
            90,
            CommonTimeUnit.Minute
        )
        ShowingLength.HourFortyFiveMin -> TimeDurationArgs(
            105,
            CommonTimeUnit.Minute
        )
        ShowingLength.TwoHour -> TimeDurationArgs(
            120,
            CommonTimeUnit.Minute
        )
    }
    // The strategy args are built from the selected access type together with the whole strategy
    // state, so fields of unselected types are available to `accessStrategyObject` but only its
    // result is sent.
    val accessSettings = AccessSettingsArgs(
        strategy = accessStrategyObject(
            accessDetailsState.strategyState.selectedAccessType,
            accessDetailsState.strategyState
        ).toArgs(),
        alarm = accessDetailsState.alarm.toAlarmArgs(),
        instructions = accessDetailsState.instructions.toInstructionArgs()
    )
    // Every override is always written, so saving stores rule-level values even for fields the
    // screen originally filled from the main availability fallbacks.
    val overrides = RuleOverridesArgs(
        bookingStrategy = bookingStrategyArgs,
        visitationMethods = visitationMethods,
        advancedNotice = advancedNotice,
        exclusivity = exclusivity,
        defaultDuration = default,
        accessSettings = accessSettings,
        participants = ParticipantOverridesArgs(
            primaryParticipantArgs,
            added = addedParticipantArgs,
            modified = modifiedParticipants.map { participant ->
                val participantId = participant.participant?.guid
                    ?: throw IllegalArgumentException("Required value was null.")

                // Only participants that already have a guid can be sent as modified; one without
                // a guid makes the whole conversion throw `IllegalArgumentException`.
                ParticipantOverrideArgs(
                    participantId,
                    participant.preferences.permissions.toWellKnownAppointmentRequestPermissionSet(),
                    participant.preferences.notifications.toNotificationStrategyArgs()
                )
            },
            deleted = removedParticipantArgs
        )
    )

    return overrides
}
