/*
 * Drives the contact picker. Every action runs in a coroutine on the view-model scope. Loads
 * update a state flow, and a selection is sent through a channel as a one-off effect. Loading
 * starts at construction. repoConverter receives the contacts already held, so it can build the
 * next result from them.
 */
package com.zenribex.common.contactpicker

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenribex.common.ContactRowState
import com.zenribex.network.core.ApiResult
import com.zenribex.user.adapter.HasUserDetails
import com.zenribex.user.api.model.HsUserDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

abstract class ContactPickerListViewModel(
    private val repoConverter: suspend (HasUserDetails?) -> ApiResult<HasUserDetails>
) : ViewModel() {

    /**
     * Stays Initial until the first load finishes.
     */
    private val _state = MutableStateFlow<ContactPickerList.State>(ContactPickerList.State.Initial)

    /**
     * A rendezvous channel: send suspends until a collector receives, so each selected contact is
     * delivered once.
     */
    private val _effects = Channel<HsUserDetails>()
    val effects: Flow<HsUserDetails> = _effects.receiveAsFlow()

    val state: StateFlow<ContactPickerList.State>
        get() = _state

    init {
        onAction(ContactPickerList.Action.LoadContacts)
    }

    fun onAction(action: ContactPickerList.Action) {
        viewModelScope.launch {
            when (action) {
                ContactPickerList.Action.LoadContacts -> loadContacts()
                is ContactPickerList.Action.ContactSelected -> contactSelected(action.selected)
            }
        }
    }

    private suspend fun loadContacts() {
        // Contacts already shown are handed over; null before the first load
        val contacts = (_state.value as? ContactPickerList.State.Content)?.contacts
        val result = repoConverter(contacts)
        // A failure replaces any shown content with Error, so the next load passes null again.
        when (result) {
            is ApiResult.Error -> _state.value = ContactPickerList.State.Error
            is ApiResult.Success -> _state.value = ContactPickerList.State.Content(result.data)
        }
    }

    private suspend fun contactSelected(client: ContactRowState) {
        val value = _state.value
        // Selections made before content arrives, or after an error, are dropped.
        if(value is ContactPickerList.State.Content) {
            val contact = value.getContactFromSelectedState(client)
            _effects.send(contact)
        }
    }
}
