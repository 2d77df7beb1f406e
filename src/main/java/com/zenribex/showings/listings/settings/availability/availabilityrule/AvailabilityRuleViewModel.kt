/*
 * Holds the editable state of one availability rule and turns UI actions into new state and
 * one-shot effects. On creation it loads the rule by the id from SavedStateHandle and keeps that
 * first loaded state as the baseline for unsaved-change checks. Each performAction call runs
 * reduce on the current state, publishes the result, then runs processEffects with the state as it
 * was before the action, so effects decide on the old values. Effects go out through channels, so
 * a send waits until the UI collects it. The access-details sub-screen and the contacts section
 * live inside the same State and share the save and back flows.
 */
package com.zenribex.showings.listings.settings.availability.availabilityrule

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenribex.ads.gmb.model.HsProPlusCampaignType
import com.zenribex.analytics.HsPromoParameters
import com.zenribex.common.DayOfWeekSelections
import com.zenribex.common.contactpicker.ContactPicker
import com.zenribex.common.models.TimeOfDay
import com.zenribex.shared_res.R
import com.zenribex.showings.analytics.ShowingsSourceType
import com.zenribex.showings.listings.contacts.AddNewContactResult
import com.zenribex.showings.listings.contacts.AddNewContactsInput
import com.zenribex.showings.listings.settings.AdvanceNoticeState
import com.zenribex.showings.listings.settings.AdvanceNoticeType
import com.zenribex.showings.listings.settings.AvailableTimeRepeatFrequency
import com.zenribex.showings.listings.settings.AvailableTimeSlotsState
import com.zenribex.showings.listings.settings.ConfirmationType
import com.zenribex.showings.listings.settings.ShowingLengthState
import com.zenribex.showings.listings.settings.ShowingMethod
import com.zenribex.showings.listings.settings.access.allTextIsValid
import com.zenribex.showings.listings.settings.access.models.AccessStrategy
import com.zenribex.showings.listings.settings.access.newStrategyStateWithSelectedAccessType
import com.zenribex.showings.listings.settings.access.ui.AccessStrategyState
import com.zenribex.showings.listings.settings.access.viewmodel.AccessDetailsState
import com.zenribex.showings.listings.settings.access.viewmodel.AccessDetailsVMInterface
import com.zenribex.showings.listings.settings.contacts.ContactsSectionState
import com.zenribex.showings.listings.settings.contacts.ContactsSectionVMInterface
import com.zenribex.showings.listings.settings.models.SettingsParticipant
import com.zenribex.showings.listings.settings.models.ShowingLength
import com.zenribex.util.UtmMedium
import com.zenribex.util.nonExhaustive
import java.time.DayOfWeek
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * Same key string that the view model reads from SavedStateHandle to find the rule to edit.
 */
const val RULE_ID = "rule_id"

private const val AVAILABLE_RULE_DEFAULT_NAME = "Availability Rule"
private const val UNAVAILABLE_RULE_DEFAULT_NAME = "Unavailable Rule"

class AvailabilityRuleViewModel @Inject constructor(
    private val useCase: AvailabilityRuleUseCase,
    savedStateHandle: SavedStateHandle,
    @UtmMedium private val utmMedium: String,
) : ViewModel(), AccessDetailsVMInterface, ContactsSectionVMInterface {

    /**
     * Without a UUID under this key, construction throws, so the screen cannot open without a rule
     * id.
     */
    private val ruleId: UUID = savedStateHandle.get<UUID>("rule_id")
        ?: throw IllegalArgumentException("Need Rule Id to continue")

    /**
     * Starts as a default State with isNewRule false and is replaced once the load in init
     * finishes; PressBack compares against it to decide whether anything changed.
     */
    var initialState = State(isNewRule = false)
    /**
     * Snapshot of the access details taken when the access screen opens; ConfirmDiscard restores
     * it and resetStrategyStateWithSelectedStrategy reuses its strategy state.
     */
    private var currentAccessDetailsState: AccessDetailsState = AccessDetailsState()
    /**
     * Each performAction runs in its own coroutine, so a second Save arriving while the first is
     * suspended in saveAvailability sees this flag and returns the state unchanged.
     */
    private var isSaving = false

    /**
     * Shows the default State until the load in init replaces it.
     */
    private val _state = MutableStateFlow(initialState)

    /**
     * This init block must come after _state is declared, since property initializers and init
     * blocks run top to bottom and it writes _state.value. Only the first emission of
     * useCase.state is taken; later emissions are ignored.
     */
    init {
        viewModelScope.launch {
            initialState = useCase.state(ruleId).first()
            _state.value = initialState
        }
    }
    val state: StateFlow<State> = _state
    /**
     * Recomputes the title whenever state emits, e.g. when isAvailable flips on an existing rule.
     */
    val fragmentTitleRes: Flow<Int> = state.map { it.screenTitleRes }

    /**
     * A default Channel has no buffer, so each send suspends the sending coroutine until a
     * collector takes the effect, and receiveAsFlow hands each effect to a single collector.
     */
    private val _contactsSectionEffects = Channel<ContactsSectionVMInterface.Effect>()
    val contactsSectionEffects: Flow<ContactsSectionVMInterface.Effect> = _contactsSectionEffects.receiveAsFlow()

    private val _effects = Channel<Effect>()
    val effects = _effects.receiveAsFlow()

    /**
     * The state is read before reduce so that processEffects sees pre-action values; for example
     * ConfirmDiscard with the access screen open reaches processEffects with
     * showAccessDetailsScreen true and so does not navigate back.
     */
    fun performAction(action: Action) {
        viewModelScope.launch {
            val currentState = _state.value
            _state.value = reduce(action, currentState)
            processEffects(action, currentState)
        }
    }

    /**
     * Pure state transitions for most actions, but Save also suspends on the network call and
     * sends effects, and PressBack, AddContactSelected, EditContact and
     * NavigateFromContactsSection leave state alone because processEffects handles them.
     */
    private suspend fun reduce(action: Action, currentState: State): State {
        return when (action) {
            is Action.ToggleIsAvailable -> currentState.copy(isAvailable = action.isAvailable)
            is Action.UpdateDescription -> currentState.copy(description = action.description)
            is Action.ToggleRepeatedDay -> currentState.copy(
                availableTimeSlotsState = currentState.availableTimeSlotsState.copy(
                    customDays = currentState.availableTimeSlotsState.customDays.copyWithDayToggled(
                        action.day
                    )
                )
            )
            is Action.SelectStartDate -> {
                // The epoch millis are read in UTC and cut to midnight, and repeatUntilDate is
                // raised to at least the new start; picking a start of the 10th while repeat-until
                // is the 5th moves repeat-until to the 10th, while a repeat-until of the 20th
                // stays.
                val startDate = DateTime(action.startDate, DateTimeZone.UTC).withTimeAtStartOfDay()
                currentState.copy(
                    availableTimeSlotsState = currentState.availableTimeSlotsState.copy(
                        startDate = startDate,
                        repeatUntilDate = maxOf(
                            startDate,
                            currentState.availableTimeSlotsState.repeatUntilDate
                        )
                    )
                )
            }
            is Action.SelectStartTime -> currentState.copy(
                availableTimeSlotsState = currentState.availableTimeSlotsState.copy(
                    startTime = action.startTime
                )
            )
            is Action.SelectEndTime ->
                currentState.copy(
                    availableTimeSlotsState = currentState.availableTimeSlotsState.copy(
                        endTime = action.endTime
                    )
                )
            is Action.ToggleAllDay ->
                currentState.copy(
                    availableTimeSlotsState = currentState.availableTimeSlotsState.copy(
                        isAllDay = action.isAllDay
                    )
                )
            is Action.SelectRepeatFrequency ->
                currentState.copy(
                    availableTimeSlotsState = currentState.availableTimeSlotsState.copy(
                        repeatFrequency = action.frequency
                    )
                )
            is Action.SelectRepeatUntilDate ->
                currentState.copy(
                    availableTimeSlotsState = currentState.availableTimeSlotsState.copy(
                        repeatUntilDate = DateTime(action.repeatUntilDate, DateTimeZone.UTC).withTimeAtStartOfDay()
                    )
                )
            is Action.SelectShowingConfirmationType -> currentState.copy(
                confirmationType = action.confirmationType
            )
            is Action.SelectShowingMethod -> currentState.copy(showingMethod = action.showingMethod)
            is Action.SelectAdvanceNoticeLength -> currentState.copy(
                advanceNoticeState = currentState.advanceNoticeState.copy(length = action.length)
            )
            is Action.SelectAdvanceNoticeType -> currentState.copy(
                advanceNoticeState = currentState.advanceNoticeState.copy(type = action.type)
            )
            is Action.SelectShowingLength -> currentState.copy(
                showingLengthState = currentState.showingLengthState.copy(
                    length = action.showingLength
                )
            )
            is Action.ToggleAllowOverlap -> currentState.copy(
                showingLengthState = currentState.showingLengthState.copy(
                    shouldAllowOverlap = action.shouldAllowOverlap
                )
            )

            is Action.UpdateAccessDetailsState ->
                currentState.copy(
                    accessDetailsState = currentState.accessDetailsState.reduce(
                        action.accessDetailAction
                    )
                )
            is Action.ConfirmDiscard -> currentState.copy(
                showAccessDetailsScreen = !currentState.showAccessDetailsScreen,
                accessDetailsState = currentAccessDetailsState
            )

            // Save has two roles: while the access-details screen is shown it only validates and
            // closes that screen, otherwise it saves the whole rule.
            Action.Save -> {
                if (currentState.showAccessDetailsScreen) {
                    // No network call in this branch; invalid text keeps the screen open and shows
                    // a toast, valid text toggles the screen closed.
                    return if (currentState.accessDetailsState.strategyState.allTextIsValid()) {
                        currentState.copy(
                            showAccessDetailsScreen = !currentState.showAccessDetailsScreen
                        )
                    } else {
                        _effects.send(Effect.ShowToast("Please complete all fields"))
                        currentState
                    }
                }

                // Both the check and the set run before the first suspension, so within one
                // dispatcher thread no second save can slip in between them.
                if (isSaving) return currentState
                isSaving = true
                val analyticsParameters = HsPromoParameters(
                    HsProPlusCampaignType.Showings,
                    ShowingsSourceType.Availability,
                    utmMedium
                )

                // The finally clears isSaving even if saveAvailability throws; the exception still
                // propagates out of the launched coroutine.
                val success: Boolean = try {
                    useCase.saveAvailability(
                        ruleId,
                        currentState.isNewRule,
                        currentState,
                        analyticsParameters
                    )
                } finally {
                    isSaving = false
                }
                // The result is built from _state.value read after the save returns, not from
                // currentState, so changes made by other actions during the save are kept.
                if (!success) {
                    _state.value.copy(showNetworkErrorDialog = true)
                } else {
                    // NavigateBack is sent, and the send waits for a collector, before the
                    // unchanged state is returned.
                    _effects.send(Effect.NavigateBack)
                    _state.value
                }
            }
            Action.DismissNetworkDialog -> currentState.copy(showNetworkErrorDialog = false)
            // Toggles the access screen; processEffects then stores the access details as they
            // were before opening, for a later discard.
            Action.ClickAccessDetails -> currentState.copy(showAccessDetailsScreen = !currentState.showAccessDetailsScreen)

            // Contacts Section
            is Action.RemoveContact -> {
                // A contact added during this edit is simply dropped; an existing contact stays in
                // the list, moved to the end, marked isNewlyRemoved and stripped of primary flags,
                // so the saved state still carries it while visibleContactSectionState hides it.
                currentState.copy(
                    contactSectionState = currentState.contactSectionState.copy(
                        contacts = currentState.contactSectionState.contacts.let { contacts ->
                            if (action.result.settingsParticipant.isNewlyAdded) {
                                contacts.filterNot { it.id == action.result.settingsParticipant.id }
                            } else {
                                contacts.filterNot { it.id == action.result.settingsParticipant.id } + action.result.settingsParticipant.copy(
                                    isPrimary = false,
                                    isNewlyPrimary = false,
                                    isNewlyRemoved = true
                                )
                            }
                        }
                    )
                )
            }
            is Action.SaveContact -> {
                // Editing replaces the contact with the same id and appends the new copy at the
                // end of the list.
                if (action.result.isEdit) {
                    currentState.copy(
                        contactSectionState = currentState.contactSectionState.copy(
                            contacts = currentState.contactSectionState.contacts.filterNot { it.id == action.result.settingsParticipant.id } +
                                action.result.settingsParticipant.copy(isAdditionToAvailabilityRule = action.result.settingsParticipant.isAdditionToAvailabilityRule)
                        )
                    )
                } else {
                    // A newly added contact is appended with isNewlyAdded set; an empty name falls
                    // back to the picked user's first and last name, or else the phone contact's,
                    // joined by a space.
                    val newContact = action.result.settingsParticipant.newContact
                    val hsUserItem = action.result.settingsParticipant.hsUserItem
                    currentState.copy(
                        contactSectionState = ContactsSectionState(
                            contacts = currentState.contactSectionState.contacts + (action.result.settingsParticipant.copy(
                                isNewlyAdded = true,
                                name = action.result.settingsParticipant.name.ifEmpty {
                                    hsUserItem?.let {
                                        "${hsUserItem.firstName} ${hsUserItem.lastName}"
                                    } ?: "${newContact?.firstName} ${newContact?.lastName}"
                                }
                            ))
                        )
                    )
                }
            }
            is Action.PrimaryContactSelected -> {
                // Exactly the contacts whose id matches become primary and newly primary, every
                // other one loses both flags; the sort puts primary contacts first and, being
                // stable, keeps the others in their order. If no id matches, no contact is
                // primary.
                currentState.copy(
                    contactSectionState = currentState.contactSectionState.copy(
                        contacts = currentState.contactSectionState.contacts.map {
                            if (it.id == action.primaryContactId) {
                                it.copy(
                                    isPrimary = true,
                                    isNewlyPrimary = true
                                )
                            } else {
                                it.copy(
                                    isPrimary = false,
                                    isNewlyPrimary = false
                                )
                            }
                        }.sortedByDescending { it.isPrimary }
                    )
                )
            }
            // Clears isPrimary on every contact but leaves isNewlyPrimary as it was, and records
            // the removal in removeCurrentPrimaryContact.
            Action.RemoveCurrentPrimaryContact -> {
                currentState.copy(
                    contactSectionState = currentState.contactSectionState.copy(
                        contacts = currentState.contactSectionState.contacts.map {
                            it.copy(isPrimary = false)
                        }
                    ),
                    removeCurrentPrimaryContact = true
                )
            }

            // These actions change no state; their work is done in processEffects.
            Action.PressBack,
            is Action.AddContactSelected,
            is Action.EditContact,
            is Action.NavigateFromContactsSection -> currentState
        }
    }

    /**
     * Receives the state from before reduce ran, and returns Unit for every action that only
     * changes state.
     */
    private suspend fun processEffects(action: Action, currentState: State) = when (action) {
        Action.ClickAccessDetails -> {
            // Captured so ConfirmDiscard can restore these details if the user backs out of the
            // access screen.
            currentAccessDetailsState = currentState.accessDetailsState
        }
        is Action.PressBack -> {
            // With the access screen open, back always asks to confirm. Otherwise the data-class
            // equality against initialState decides: toggling isAvailable off and on again yields
            // an equal State and navigates straight back.
            _effects.send(
                if (currentState.showAccessDetailsScreen) {
                    Effect.ShowConfirmDiscardDialog
                } else {
                    // don't show discard dialog if nothing has changed
                    if (currentState == initialState) {
                        Effect.NavigateBack
                    } else {
                        Effect.ShowConfirmDiscardDialog
                    }
                }
            )
        }
        // Uses the pre-action flag, so discarding from the access screen only closes it (reduce
        // restores the snapshot), while discarding from the main form leaves the screen.
        Action.ConfirmDiscard -> {
            if (!currentState.showAccessDetailsScreen) {
                _effects.send(Effect.NavigateBack)
            } else Unit
        }
        is Action.EditContact -> {
            // The second argument is true for every confirmation type except GoAndShow.
            _effects.send(
                Effect.OpenAddEditContactScreen(
                    AddNewContactsInput(
                        useCase.showingId,
                        currentState.confirmationType != ConfirmationType.GoAndShow,
                        action.contact,
                        ShowingsSourceType.Availability
                    )
                )
            )
        }
        is Action.AddContactSelected -> {
            // Only one of hsUserItem and newContact is set, depending on whether the picker
            // returned a user or a phone contact; the other is null.
            _effects.send(
                Effect.OpenAddEditContactScreen(
                    AddNewContactsInput(
                        useCase.showingId,
                        currentState.confirmationType != ConfirmationType.GoAndShow,
                        SettingsParticipant(
                            hsUserItem = (action.contactToAdd as? ContactPicker.Result.User)?.selected,
                            newContact = (action.contactToAdd as? ContactPicker.Result.PhoneContact)?.selected
                        ),
                        ShowingsSourceType.Availability
                    )
                )
            )
        }
        is Action.NavigateFromContactsSection -> {
            // Delegates to the contacts section state, which may send its own effects through the
            // contacts channel.
            currentState.contactSectionState.reduce(action.contactsAction, _contactsSectionEffects)
        }

        Action.Save,
        is Action.ToggleIsAvailable,
        is Action.UpdateDescription,
        is Action.ToggleRepeatedDay,
        is Action.SelectStartDate,
        is Action.SelectStartTime,
        is Action.SelectEndTime,
        is Action.ToggleAllDay,
        is Action.SelectRepeatFrequency,
        is Action.SelectRepeatUntilDate,
        is Action.SelectShowingConfirmationType,
        is Action.SelectShowingMethod,
        is Action.SelectAdvanceNoticeLength,
        is Action.SelectAdvanceNoticeType,
        is Action.SelectShowingLength,
        is Action.ToggleAllowOverlap,
        is Action.UpdateAccessDetailsState,
        Action.DismissNetworkDialog,
        is Action.RemoveContact,
        is Action.SaveContact,
        is Action.PrimaryContactSelected,
        Action.RemoveCurrentPrimaryContact -> Unit
    }

    // Access Details Screen
    override fun resetStrategyStateWithSelectedStrategy(selectedStrategy: AccessStrategy): AccessStrategyState =
        if (selectedStrategy == currentAccessDetailsState.strategyState.selectedAccessType) {
            // Reselecting the type held in the snapshot brings back its existing strategy state
            // with any entered values; any other type starts from a fresh state for that type.
            currentAccessDetailsState.strategyState
        } else {
            newStrategyStateWithSelectedAccessType(selectedStrategy)
        }

    // Contacts Section
    override suspend fun savePrimaryContact(primaryContactId: Long) {
        // Runs reduce directly instead of through performAction, so no processEffects step follows
        // and the update happens in the caller's coroutine.
        _state.value = reduce(
            Action.PrimaryContactSelected(primaryContactId),
            _state.value
        )
    }

    /**
     * Same direct path as savePrimaryContact, updating state without effects.
     */
    override suspend fun removePrimaryContact() {
        _state.value = reduce(Action.RemoveCurrentPrimaryContact, _state.value)
    }

    /**
     * Every user intent the screen can send; each one is handled in both reduce and
     * processEffects, whose when expressions list all cases.
     */
    sealed class Action {
        data class ToggleIsAvailable(val isAvailable: Boolean) : Action()
        data class UpdateDescription(val description: String) : Action()

        data class ToggleRepeatedDay(val day: DayOfWeek) : Action()
        /**
         * Epoch milliseconds, read in UTC and cut to the start of that day.
         */
        data class SelectStartDate(val startDate: Long) : Action()
        data class SelectStartTime(val startTime: TimeOfDay) : Action()
        data class SelectEndTime(val endTime: TimeOfDay) : Action()
        data class ToggleAllDay(val isAllDay: Boolean) : Action()
        data class SelectRepeatFrequency(val frequency: AvailableTimeRepeatFrequency) : Action()
        /**
         * Epoch milliseconds, read in UTC and cut to the start of that day, with no check against
         * startDate.
         */
        data class SelectRepeatUntilDate(val repeatUntilDate: Long) : Action()

        data class SelectShowingConfirmationType(val confirmationType: ConfirmationType) : Action()
        data class SelectShowingMethod(val showingMethod: ShowingMethod) : Action()
        /**
         * A count whose unit comes from the AdvanceNoticeType in the same state, e.g. 15 with
         * Minutes by default.
         */
        data class SelectAdvanceNoticeLength(val length: Int) : Action()
        data class SelectAdvanceNoticeType(val type: AdvanceNoticeType) : Action()

        data class SelectShowingLength(val showingLength: ShowingLength) : Action()
        data class ToggleAllowOverlap(val shouldAllowOverlap: Boolean) : Action()

        data class RemoveContact(val result: AddNewContactResult.RemoveContact) : Action()
        data class SaveContact(val result: AddNewContactResult.AddContact) : Action()

        data class EditContact(val contact: SettingsParticipant) : Action()
        data class AddContactSelected(val contactToAdd: ContactPicker.Result) : Action()

        data class PrimaryContactSelected(val primaryContactId: Long) : Action()
        object RemoveCurrentPrimaryContact : Action()

        object ClickAccessDetails : Action()
        data class UpdateAccessDetailsState(val accessDetailAction: AccessDetailsVMInterface.Action) : Action()

        data class NavigateFromContactsSection(
            val contactsAction: ContactsSectionVMInterface.Action,
            val settingsParticipantId: Long? = null
        ) : Action()

        object PressBack : Action()
        /**
         * Discards either the access-screen edits or the whole rule, depending on whether the
         * access screen was open.
         */
        object ConfirmDiscard : Action()

        /**
         * Closes the access screen when it is open, otherwise saves the rule.
         */
        object Save : Action()
        object DismissNetworkDialog : Action()
    }

    sealed class Effect {
        object NavigateBack : Effect()
        data class OpenAddEditContactScreen(val input: AddNewContactsInput) : Effect()
        data class ShowToast(val message: String) : Effect()
        object ShowConfirmDiscardDialog : Effect()
        object ShowLoading : Effect()
    }

    /**
     * Everything except isNewRule has a default, so the placeholder and the loaded rule differ
     * only in what the load fills in. The default dates are taken from the clock at construction,
     * in UTC at start of day.
     */
    data class State(
        val isNewRule: Boolean,
        val description: String = "",
        val isAvailable: Boolean = true,

        val confirmationType: ConfirmationType = ConfirmationType.ConfirmAny,
        val showingMethod: ShowingMethod = ShowingMethod.InPerson,
        val showingLengthState: ShowingLengthState =
            ShowingLengthState(ShowingLength.ThirtyMin, shouldAllowOverlap = true),
        val advanceNoticeState: AdvanceNoticeState =
            AdvanceNoticeState(15, AdvanceNoticeType.Minutes),

        // Available Time
        val availableTimeSlotsState: AvailableTimeSlotsState = AvailableTimeSlotsState(
            startDate = DateTime.now(DateTimeZone.UTC).withTimeAtStartOfDay(),
            startTime = TimeOfDay(8, 0),
            endTime = TimeOfDay(20, 0),
            isAllDay = false,
            repeatFrequency = AvailableTimeRepeatFrequency.Never,
            customDays = DayOfWeekSelections(false, false, false, false, false, false, false),
            repeatUntilDate = DateTime.now(DateTimeZone.UTC).withTimeAtStartOfDay()
        ),

        // Contacts
        val contactSectionState: ContactsSectionState = ContactsSectionState(
            contacts = emptyList()
        ),
        val removeCurrentPrimaryContact: Boolean = false,

        // Access Strategy
        val showAccessDetailsScreen: Boolean = false,
        val accessDetailsState: AccessDetailsState = AccessDetailsState(),

        // Network Error
        val showNetworkErrorDialog: Boolean = false,
    ) {
        /**
         * Contacts marked isNewlyRemoved stay in contactSectionState, which is part of the State
         * passed to saveAvailability, but are left out of this view.
         */
        val visibleContactSectionState
            get() = ContactsSectionState(
                contacts = contactSectionState.contacts.filterNot { it.isNewlyRemoved }
            )

        /**
         * An empty description falls back to a label based on isAvailable; any non-empty
         * description is used as is.
         */
        val name: String
            get() = when {
                description.isEmpty() && isAvailable -> "Availability Rule"
                description.isEmpty() && !isAvailable -> "Unavailable Rule"
                else -> description
            }

        /**
         * A new rule always gets additional_availability whatever isAvailable is; an existing rule
         * gets edit_availability or edit_unavailability.
         */
        val screenTitleRes: Int
            get() = when {
                !isNewRule && isAvailable -> R.string.edit_availability
                !isNewRule && !isAvailable -> R.string.edit_unavailability
                else -> R.string.additional_availability
            }
    }
}
