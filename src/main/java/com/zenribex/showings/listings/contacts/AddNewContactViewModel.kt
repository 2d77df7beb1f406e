/*
 * Backs a screen that adds a new contact or edits an existing one for a showing, reading its
 * AddNewContactsInput from the SavedStateHandle. The initial State is picked once from that input:
 * AddNewContact when the participant has no hsUserItem, AddEditExistingContact otherwise, each
 * with dropdown state for approval authority and notification preference. The UI sends each event
 * to onAction, which launches a coroutine that either replaces the StateFlow value through a
 * matching reduce overload or sends a one-shot Effect on the channel. Saving and removing end the
 * screen with CloseScreenWithResult, whose AddNewContactResult is built from the original input
 * plus the chosen settings.
 */
package com.zenribex.showings.listings.contacts

import android.util.Patterns
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenribex.showings.listings.contacts.AddNewContacts.Action
import com.zenribex.showings.listings.contacts.AddNewContacts.Effect
import com.zenribex.showings.listings.contacts.AddNewContacts.State
import com.zenribex.showings.listings.settings.contacts.UserTypeBadge
import com.zenribex.showings.listings.settings.models.updatePermissionsAndNotifications
import com.zenribex.user.api.model.HsContact
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

internal class AddNewContactViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    companion object {
        /**
         * Key under which the caller must place the AddNewContactsInput in the SavedStateHandle.
         */
        const val INPUT = "input"
    }

    /**
     * requireNotNull throws IllegalArgumentException when nothing is stored under INPUT, so the
     * ViewModel cannot be created without its input.
     */
    private val input: AddNewContactsInput = requireNotNull(savedStateHandle.get<AddNewContactsInput>(INPUT))

    /**
     * The state is fixed to one of the two variants here, and no later reducer switches it to the
     * other.
     */
    private val _state = MutableStateFlow(buildInitialState(input))
    val state: StateFlow<State>
        get() = _state

    /**
     * A Channel created with no capacity is a rendezvous channel, so send suspends until the UI
     * collects the effect. receiveAsFlow hands each effect to exactly one collector.
     */
    private val _effect = Channel<Effect>()
    val effect: Flow<Effect>
        get() = _effect.receiveAsFlow()

    /**
     * Builds the dropdowns first, because both State variants share the same
     * UserContactSettingsState, and only the variant depends on whether hsUserItem is present.
     */
    private fun buildInitialState(input: AddNewContactsInput): State {
        val hsUser = input.settingsParticipant.hsUserItem

        // When approval authority is hidden, the dropdown is null, and saving then falls back to
        // ApprovalAuthority.None.
        val approvalDropDown = if (input.showApprovalAuthority) {
            SettingsDropDownState(
                selectedState = input.settingsParticipant.preferences.permissions.description,
                options = ApprovalAuthority.values().map { it.description }
            )
        } else {
            null
        }

        // Each lambda returns true for a notification preference that must be removed from the
        // options.
        val validation = listOf(
            { notificationPref: NotificationPreferences ->
                input.showApprovalAuthority && notificationPref == NotificationPreferences.None
            },
            { notificationPref: NotificationPreferences ->
                notificationPref == NotificationPreferences.Text && hsUser?.phone.isNullOrEmpty()
            }
        )

        // For example, with showApprovalAuthority true and a null hsUser, None is dropped by the
        // first rule and Text by the second, because a null phone counts as empty. A new contact
        // therefore never offers Text here.
        val notificationPref = NotificationPreferences.values()
            .filter { pref -> !validation.any { it(pref) } }
            .map { pref -> pref.description }

        // The selected value comes from the stored preferences and is not checked against the
        // filtered options.
        val notificationPreferenceDropDown = SettingsDropDownState(
            selectedState = input.settingsParticipant.preferences.notifications.description,
            options = notificationPref
        )

        return if (hsUser == null) {
            val inputNewContact = input.settingsParticipant.newContact
            // Pre-fills the form from a newContact saved earlier, turning null fields into empty
            // strings.
            val toInputState = if (inputNewContact != null) {
                NewContactInputState(
                    firstName = ValidatedInput(input = inputNewContact.firstName ?: ""),
                    lastName = ValidatedInput(input = inputNewContact.lastName ?: ""),
                    email = ValidatedInput(input = inputNewContact.email ?: ""),
                    phone = inputNewContact.phone ?: ""
                )
            } else {
                NewContactInputState()
            }
            // Remove is offered for a new contact only when the participant is being edited.
            return AddNewContacts.State.AddNewContact(
                inputState = toInputState,
                userSettings = UserContactSettingsState(
                    approvalAuthority = approvalDropDown,
                    notificationPreference = notificationPreferenceDropDown
                ),
                showRemoveFromShowing = input.settingsParticipant.isEdit(),
                showSettings = input.showSettings
            )
        } else {
            AddNewContacts.State.AddEditExistingContact(
                contact = hsUser,
                userSettings = UserContactSettingsState(
                    approvalAuthority = approvalDropDown,
                    notificationPreference = notificationPreferenceDropDown
                ),
                showRemoveFromShowing = !input.settingsParticipant.userTypeBadges.contains(UserTypeBadge.CoListingAgent) &&
                        !input.settingsParticipant.userTypeBadges.contains(UserTypeBadge.ListingAgent) &&
                        input.settingsParticipant.isEdit()
            )
        }
    }

    fun onAction(action: AddNewContacts.Action) {
        // Each action runs in its own coroutine, so an action that suspends on _effect.send does
        // not block the next one.
        viewModelScope.launch {
            when (action) {
                is Action.FieldUpdated -> {
                    _state.value = reduce(action, _state.value)
                }
                Action.ViewProfileClicked -> {
                    // The cast only selects the suspending reduce overload. That overload may
                    // suspend on an effect before the state is reassigned.
                    _state.value = reduce(action as Action.ViewProfileClicked, _state.value)
                }
                Action.ViewNotificationClicked -> {
                    _state.value = reduce(action as Action.ViewNotificationClicked, _state.value)
                }
                is Action.SettingsUpdate -> {
                    _state.value = reduce(action, _state.value)
                }
                Action.SaveContact -> {
                    // 1.) go find the permissions
                    // 2.) go find the notification preference
                    // 3.) save as a new contact or update the existing one
                    val userSettings = _state.value.userSettings
                    // Maps the dropdown texts back to enums by description. Any text that matches
                    // no entry, or a missing dropdown, becomes None.
                    val permissions = ApprovalAuthority.values()
                        .find { it.description == userSettings?.approvalAuthority?.selectedState }
                        ?: ApprovalAuthority.None
                    val notificationPref = NotificationPreferences.values()
                        .find { it.description == userSettings?.notificationPreference?.selectedState }
                        ?: NotificationPreferences.None

                    val stateValue = _state.value
                    // Only one of the two branches runs for the current variant.
                    when (stateValue) {
                        is AddNewContacts.State.AddNewContact -> {
                            saveNewContact(stateValue, permissions, notificationPref)
                        }

                        is AddNewContacts.State.AddEditExistingContact -> {
                            saveExistingContact(stateValue, permissions, notificationPref)
                        }

                        else -> Unit
                    }
                }
                Action.RemoveContact -> {
                    // Removal sends the untouched settingsParticipant back to the caller, without
                    // any dropdown edits.
                    _effect.send(
                        Effect.CloseScreenWithResult(
                            AddNewContactResult.RemoveContact(
                                showingId = input.showingId,
                                settingsParticipant = input.settingsParticipant,
                                source = input.source
                            )
                        )
                    )
                }

                Action.ShowRemoveDialog -> {
                    _state.value = reduce(Action.ShowRemoveDialog, _state.value)
                }

                Action.DismissRemoveDialog -> {
                    _state.value = reduce(Action.DismissRemoveDialog, _state.value)
                }

                else -> Unit
            }
        }
    }

    /**
     * Returns the existing contact with the updated preferences and clears newContact, so the
     * caller receives only hsUserItem.
     */
    private suspend fun saveExistingContact(
        stateValue: AddNewContacts.State.AddEditExistingContact,
        permissions: ApprovalAuthority,
        notificationPref: NotificationPreferences
    ) {
        val contact = AddNewContactResult.AddContact(
            showingId = input.showingId,
            settingsParticipant = input.settingsParticipant.copy(
                hsUserItem = stateValue.contact,
                preferences = input.settingsParticipant.updatePermissionsAndNotifications(
                    permissions,
                    notificationPref
                ),
                newContact = null
            ),
            isEdit = input.settingsParticipant.isEdit(),
            source = input.source
        )
        _effect.send(Effect.CloseScreenWithResult(contact))
    }

    /**
     * Copies the typed fields into a fresh HsContact and checks them before closing. First and
     * last names must be non-empty, the email must match Patterns.EMAIL_ADDRESS, and the phone is
     * not checked.
     */
    private suspend fun saveNewContact(
        stateValue: AddNewContacts.State.AddNewContact,
        permissions: ApprovalAuthority,
        notificationPref: NotificationPreferences
    ) {
        val hsContact = HsContact()
        hsContact.firstName = stateValue.inputState.firstName.input
        hsContact.lastName = stateValue.inputState.lastName.input
        hsContact.email = stateValue.inputState.email.input
        hsContact.phone = stateValue.inputState.phone
        val isFirstNameValid = !hsContact.firstName.isNullOrEmpty()
        val isLastNameValid = !hsContact.lastName.isNullOrEmpty()
        // An empty email fails this match. For example, the empty string does not match the
        // pattern, so isEmailValid is false.
        val isEmailValid = Patterns.EMAIL_ADDRESS.matcher(hsContact.email).matches()

        // On success, hsUserItem is set to null and the new contact is carried in newContact.
        if (isFirstNameValid && isLastNameValid && isEmailValid) {
            val contact = AddNewContactResult.AddContact(
                showingId = input.showingId,
                settingsParticipant = input.settingsParticipant.copy(
                    hsUserItem = null,
                    preferences = input.settingsParticipant.updatePermissionsAndNotifications(
                        permissions,
                        notificationPref
                    ),
                    newContact = hsContact
                ),
                isEdit = input.settingsParticipant.isEdit(),
                source = input.source
            )
            _effect.send(Effect.CloseScreenWithResult(contact))
        } else {
            // On failure, the screen stays open, and each field's ValidatedInput is copied with
            // its own result passed as the first constructor parameter, so only the failing fields
            // change their flag.
            _state.value = stateValue.copy(
                inputState = stateValue.inputState.copy(
                    firstName = stateValue.inputState.firstName.copy(isFirstNameValid),
                    lastName = stateValue.inputState.lastName.copy(isLastNameValid),
                    email = stateValue.inputState.email.copy(isEmailValid)
                )
            )
        }
    }

    /**
     * Replaces only the selectedState of the chosen dropdown and keeps its options. A null
     * approval dropdown stays null.
     */
    private fun reduce(update: Action.SettingsUpdate, oldState: State): State {
        val userSettings = oldState.userSettings
        val newSettings = when (update.fieldType) {
            SettingsFieldType.ApprovalAuthority -> {
                userSettings.copy(
                    approvalAuthority = userSettings.approvalAuthority?.copy(selectedState = update.value)
                )
            }

            SettingsFieldType.NotificationPreference -> {
                userSettings.copy(
                    notificationPreference = userSettings.notificationPreference.copy(selectedState = update.value)
                )
            }

            SettingsFieldType.ContactType -> {
                throw NotImplementedError()
            }
        }

        // The same settings copy is applied to either variant, because each data class has its own
        // copy method.
        return when (oldState) {
            is State.AddEditExistingContact -> {
                oldState.copy(userSettings = newSettings)
            }

            is State.AddNewContact -> {
                oldState.copy(userSettings = newSettings)
            }
        }
    }

    /**
     * Form edits apply only to AddNewContact. An existing contact returns the state unchanged.
     */
    private fun reduce(updated: Action.FieldUpdated, state: State): State {
        return when (state) {
            is State.AddNewContact -> {
                val inputState = state.inputState
                val newInputState = when (updated.fieldType) {
                    FieldType.FirstName -> inputState.copy(firstName = updated.value)
                    FieldType.LastName -> inputState.copy(lastName = updated.value)
                    // The phone is held as a plain string, so any validity flag in the incoming
                    // ValidatedInput is dropped. The other fields keep the ValidatedInput exactly
                    // as sent.
                    FieldType.PhoneNumber -> inputState.copy(phone = updated.value.input)
                    FieldType.Email -> inputState.copy(email = updated.value)
                }
                state.copy(inputState = newInputState)
            }

            else -> state
        }
    }

    /**
     * Shows the remove confirmation on either variant. The RemoveContact action is what actually
     * closes the screen.
     */
    private fun reduce(dialog: Action.ShowRemoveDialog, state: State): State {
        return when (state) {
            is State.AddEditExistingContact -> {
                state.copy(showRemoveDialog = true)
            }

            is State.AddNewContact -> {
                state.copy(showRemoveDialog = true)
            }
        }
    }

    /**
     * Hides the remove confirmation without changing any other field.
     */
    private fun reduce(dialog: Action.DismissRemoveDialog, state: State): State {
        return when (state) {
            is State.AddEditExistingContact -> {
                state.copy(showRemoveDialog = false)
            }

            is State.AddNewContact -> {
                state.copy(showRemoveDialog = false)
            }
        }
    }

    /**
     * Sends ViewProfile only for an existing contact, because only that variant holds a contact.
     * The state is returned unchanged.
     */
    private suspend fun reduce(clicked: Action.ViewProfileClicked, state: State): State {
        when (state) {
            is State.AddEditExistingContact -> {
                _effect.send(Effect.ViewProfile(state.contact))
            }

            is State.AddNewContact -> {

            }
        }
        return state
    }

    private suspend fun reduce(clicked: Action.ViewNotificationClicked, state: State): State {
        // Always sends the effect, whatever the variant, and suspends until the UI receives it.
        _effect.send(Effect.ViewNotification)
        return state
    }
}
