/*
 * Drives a contact picker screen by holding its state and sending it one-shot effects. The UI
 * passes every user action to onAction, which either updates a single State flow or sends an
 * Effect. The State flow holds what to render: the current sub-screen, any snackbar error and the
 * loaded MLS accounts. Effects carry navigation and selection results. MLS accounts for the
 * Contacts feature are loaded once when the ViewModel is built and are stored only when non-empty.
 * When a phone contact URI is chosen, buildPhoneContact reads the contact's ID, display name,
 * first phone number and first email through the ContentResolver and builds an HsContact from
 * them.
 */
package com.zenribex.common.contactpicker

import android.content.ContentResolver
import android.net.Uri
import android.provider.ContactsContract
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenribex.mlsaccounts.model.HsMLSVendorFeatureTypeEnum
import com.zenribex.mlsaccounts.model.MLSListAccountsUseCase
import com.zenribex.shared_res.R
import com.zenribex.user.api.model.HsContact
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ContactPickerViewModel @Inject constructor(
    private val mlsListAccountsUseCase: MLSListAccountsUseCase,
    private val contentResolver: ContentResolver,
) : ViewModel() {

    /**
     * Single holder of UI state; every change replaces it with a copy, so collectors see one new
     * value per update.
     */
    private val _state = MutableStateFlow(ContactPicker.State())
    val state: StateFlow<ContactPicker.State> = _state

    /**
     * A default rendezvous channel, so each send suspends in its launched coroutine until a
     * collector takes it. receiveAsFlow hands each effect to one collector, so effects are not
     * replayed to a new collector the way state is.
     */
    private val _effects = Channel<ContactPicker.Effect>()
    val effects: Flow<ContactPicker.Effect> = _effects.receiveAsFlow()

    init {
        viewModelScope.launch {
            // Runs once per ViewModel; if the list comes back empty, the state keeps its default
            // mlsAccounts.
            val results = mlsListAccountsUseCase.getMLSAccounts(HsMLSVendorFeatureTypeEnum.Contacts)
            if (results.isNotEmpty()) {
                _state.value = _state.value.copy(mlsAccounts = results)
            }
        }
    }

    fun onAction(action: ContactPicker.Action) {
        handleAction(action)
    }

    /**
     * Each action runs in its own coroutine, so a suspending effect send does not block the caller
     * of onAction.
     */
    private fun handleAction(action: ContactPicker.Action) {
        viewModelScope.launch {
            when (action) {
                ContactPicker.Action.AddNewContactPressed -> {
                    _effects.send(ContactPicker.Effect.AddNewContact)
                }
                is ContactPicker.Action.ContactPermission -> {
                    // Granting clears any earlier rationale snackbar before opening contacts.
                    // Denial shows the rationale string, which stays until it is dismissed,
                    // OpenSettings is pressed or a later grant arrives.
                    if (action.isGranted) {
                        _state.value = _state.value.copy(snackBarError = null)
                        _effects.send(ContactPicker.Effect.OpenPhoneContacts)
                    } else {
                        _state.value =
                            _state.value.copy(snackBarError = R.string.permissions_read_contacts_rationale)
                    }
                }
                ContactPicker.Action.ContactSnackBarDismissed -> {
                    _state.value = _state.value.copy(snackBarError = null)
                }
                ContactPicker.Action.OpenSettings -> {
                    _state.value = _state.value.copy(snackBarError = null)
                    _effects.send(ContactPicker.Effect.OpenSettings)
                }
                ContactPicker.Action.BackPressed -> {
                    // Back works on two levels: from any sub-screen it returns to MainPicker, and
                    // only from MainPicker does it close the picker.
                    if (_state.value.currentScreen == ContactPicker.Navigator.MainPicker) {
                        _effects.send(ContactPicker.Effect.CloseScreen)
                    } else {
                        _state.value =
                            _state.value.copy(currentScreen = ContactPicker.Navigator.MainPicker)
                    }
                }
                ContactPicker.Action.ClientPressed -> {
                    _state.value =
                        _state.value.copy(currentScreen = ContactPicker.Navigator.ClientScreen)
                }
                ContactPicker.Action.FavoriteAgentsPressed -> {
                    _state.value =
                        _state.value.copy(currentScreen = ContactPicker.Navigator.FavoriteAgents)
                }
                ContactPicker.Action.ImportedPressed -> {
                    // Sends whatever accounts are in state right now; if pressed before the init
                    // load finishes, this is the default value from State().
                    _effects.send(ContactPicker.Effect.ImportedSelected(_state.value.mlsAccounts))
                }
                ContactPicker.Action.MyOfficePressed -> {
                    _state.value = _state.value.copy(currentScreen = ContactPicker.Navigator.MyOffice)
                }
                ContactPicker.Action.PhoneContactsPressed -> {
                    _effects.send(ContactPicker.Effect.OpenPhoneContacts)
                }
                ContactPicker.Action.RecentlyViewedAgentsPressed -> {
                    _state.value = _state.value.copy(currentScreen = ContactPicker.Navigator.RecentlyViewedAgents)
                }
                is ContactPicker.Action.PhoneContactSelected -> {
                    _effects.send(ContactPicker.Effect.PhoneContactSelected(buildPhoneContact(action.uri)))
                }
                is ContactPicker.Action.ImportedContactSelected -> {
                    // An imported contact is already an HsContact, so it reuses the
                    // PhoneContactSelected effect with no lookup.
                    _effects.send(ContactPicker.Effect.PhoneContactSelected(action.contact))
                }
                is ContactPicker.Action.ContactSelected -> {
                    _effects.send(ContactPicker.Effect.ContactSelected(action.contact))
                }
            }
        }
    }

    /**
     * Runs three ContentResolver queries in order: first the picked URI for ID and name, then the
     * phone rows and email rows filtered by that ID. If the first cursor has no rows, an empty
     * HsContact is returned at once. Only the first phone row and the first email row are read,
     * and a missing column index gives null for that field.
     */
    private fun buildPhoneContact(uri: Uri): HsContact {

        // Get contact ID and name from the main contact
        val (contactId, contactName) = contentResolver.query(
            uri,
            arrayOf(ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME),
            null, null, null
        )?.use { cursor ->
            if (cursor.moveToFirst()) {
                val id =
                    cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID))
                val name =
                    cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))
                Pair(id, name)
            } else return HsContact()
        } ?: Pair(null, null)

        // Get phone from contact ID
        val phoneNumber = contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER),
            "${ContactsContract.CommonDataKinds.Phone.CONTACT_ID} = ?",
            arrayOf(contactId),
            null
        )?.use { cursor ->
            if (cursor.moveToFirst()) {
                val numberIndex =
                    cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                if (numberIndex != -1) cursor.getString(numberIndex) else null
            } else null
        }

        // Get email from contact ID
        val email = contentResolver.query(
            ContactsContract.CommonDataKinds.Email.CONTENT_URI,
            arrayOf(ContactsContract.CommonDataKinds.Email.ADDRESS),
            "${ContactsContract.CommonDataKinds.Email.CONTACT_ID} = ?",
            arrayOf(contactId),
            null
        )?.use { cursor ->
            if (cursor.moveToFirst()) {
                val emailIndex =
                    cursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.ADDRESS)
                if (emailIndex != -1) cursor.getString(emailIndex) else null
            } else null
        }

        // Trims, then splits on runs of whitespace, e.g. "  Mary Ann  Smith" gives [Mary, Ann,
        // Smith].
        val contactNameParts = contactName?.trim()?.split(Regex("\\s+"))

        val hsContact = HsContact()
        hsContact.firstName = contactNameParts?.getOrNull(0)
        // Every word after the first becomes the last name, so the example gives "Ann Smith". A
        // one-word name like "Cher" leaves nothing to join, and ifEmpty turns that into null.
        hsContact.lastName = contactNameParts?.drop(1)?.joinToString(" ")?.ifEmpty { null }
        hsContact.email = email
        hsContact.phone = phoneNumber

        return hsContact
    }

}
