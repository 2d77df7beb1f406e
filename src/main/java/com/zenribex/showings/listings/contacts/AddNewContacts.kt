/*
 * Defines the actions, screen states and one-shot effects for a screen that either fills in a new
 * contact or edits an existing HsUserItem, plus a copy helper over the state hierarchy. Both state
 * variants share userSettings and isLoading, so code can update those two fields without knowing
 * which variant it holds.
 */
package com.zenribex.showings.listings.contacts

import androidx.annotation.StringRes
import com.zenribex.user.api.model.HsUserItem

object AddNewContacts {
    sealed class Action {
        object RemoveContact : Action()
        data class SettingsUpdate(val value: Int, val fieldType: SettingsFieldType) : Action()
        data class FieldUpdated(val value: ValidatedInput, val fieldType: FieldType) : Action()
        object SaveContact : Action()
        object ViewProfileClicked : Action()
        object ViewNotificationClicked : Action()
        object ShowRemoveDialog : Action()
        object DismissRemoveDialog : Action()
    }

    /**
     * The two properties are open so each data-class variant can override them as constructor
     * properties and still expose them through the base type.
     */
    sealed class State(open val userSettings: UserContactSettingsState, open val isLoading: Boolean) {
        data class AddNewContact(
            val inputState: NewContactInputState = NewContactInputState(),
            override val userSettings: UserContactSettingsState = UserContactSettingsState(),
            val showRemoveDialog: Boolean = false,
            val showRemoveFromShowing: Boolean = false,
            override val isLoading: Boolean = false,
            val showSettings: Boolean = true
        ) : State(userSettings, isLoading)

        data class AddEditExistingContact(
            val contact: HsUserItem,
            override val userSettings: UserContactSettingsState = UserContactSettingsState(),
            val showPermissionDisclaimer: Boolean = contact.delegate().isAgent(),
            val showRemoveDialog: Boolean = false,
            val showRemoveFromShowing: Boolean = false,
            override val isLoading: Boolean = false
        ) : State(userSettings, isLoading)
    }

    sealed class Effect {
        data class ViewProfile(val user: HsUserItem) : Effect()
        object ViewNotification : Effect()
        data class ShowError(@StringRes val errorText: Int) : Effect()
        data class CloseScreenWithResult(val result: AddNewContactResult) : Effect()
    }
}

const val ADD_NEW_CONTACT_RESULT_KEY = "add_new_contact_result_key"

/**
 * Each branch calls the variant's own generated copy, so the variant and its other fields survive;
 * for example, copy(isLoading = true) on AddEditExistingContact keeps contact and its dialog
 * flags. Because State is sealed, the when is exhaustive, and a new variant will not compile until
 * it gets a branch here.
 */
fun AddNewContacts.State.copy(
    userSettings: UserContactSettingsState = this.userSettings,
    isLoading: Boolean = this.isLoading
): AddNewContacts.State = when (this) {
    is AddNewContacts.State.AddNewContact -> copy(userSettings = userSettings, isLoading = isLoading)
    is AddNewContacts.State.AddEditExistingContact -> copy(userSettings = userSettings, isLoading = isLoading)
}
