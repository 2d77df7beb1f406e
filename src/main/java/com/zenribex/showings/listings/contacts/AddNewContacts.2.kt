package com.zenribex.showings.listings.contacts

const val ADD_NEW_CONTACT_RESULT_KEY = "add_new_contact_result_key"

fun AddNewContacts.State.copy(
    userSettings: UserContactSettingsState = this.userSettings,
    isLoading: Boolean = this.isLoading
): AddNewContacts.State = when (this) {
    is AddNewContacts.State.AddNewContact -> copy(userSettings, isLoading)
    is AddNewContacts.State.AddEditExistingContact -> copy(userSettings, isLoading)
}
