/*
 * Turns the use case's contact settings flow into a StateFlow that starts eagerly with an empty
 * contact list, so `state.value` is readable before anything emits. Saving a primary contact maps
 * a contact id in the current state to its participant guid for the use case. Actions launch in
 * `viewModelScope` and hand the current state's `reduce` the effects channel, exposed as a
 * one-shot flow.
 */
package com.zenribex.showings.listings.settings.contacts

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class ContactsSectionViewModel @Inject constructor(val useCase: ContactsSectionUseCase) : ViewModel(),
    ContactsSectionVMInterface {

    val state: StateFlow<ContactsSectionState> = useCase.mainSettingsState
        .stateIn(viewModelScope, SharingStarted.Eagerly, ContactsSectionState(listOf()))

    /**
     * The default rendezvous channel makes each send wait for a receiver, and `receiveAsFlow`
     * gives each effect to one collector only.
     */
    private val _effects = Channel<ContactsSectionVMInterface.Effect>()
    val effects: Flow<ContactsSectionVMInterface.Effect> = _effects.receiveAsFlow()

    override suspend fun savePrimaryContact(primaryContactId: Long) {
        // `first` throws NoSuchElementException if the id is missing, including before the use
        // case emits, while the list is still empty.
        val participant = state.value.contacts.first { it.id == primaryContactId }
        val participantGuid = participant.participant?.guid ?: throw IllegalArgumentException("Participant ID not valid")
        useCase.savePrimaryContactSetting(participantGuid)
    }

    override suspend fun removePrimaryContact() {
        useCase.removePrimaryContactSetting()
    }

    fun performAction(action: Action): Job = when(action) {
        is Action.NavigateFromContactsSection -> viewModelScope.launch{
            // `reduce` works on the state snapshot taken when the coroutine runs;
            // `settingsParticipantId` is not read here.
            state.value.reduce(action.contactsAction, _effects)
        }
    }

    sealed class Action {
        data class NavigateFromContactsSection(
            val contactsAction: ContactsSectionVMInterface.Action,
            val settingsParticipantId: Long? = null
        ) : Action()
    }
}
