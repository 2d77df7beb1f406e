/*
 * Backs a settings screen for choosing which contact, if any, is the primary notification contact.
 * The contact array is read once from saved state when the view model is built, and a starting
 * state is derived from it and copied into a mutable state flow. performAction runs each action in
 * viewModelScope: toggles and selections update state, while errors and the final save result go
 * out as one-shot effects through a channel.
 */
package com.zenribex.showings.listings.settings.advancednotification

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenribex.showings.listings.settings.models.SettingsParticipant
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

const val ADVANCED_NOTIFICATION_CONTACT_LIST = "contacts_list"

internal class ShowingAdvancedNotificationsViewModel @Inject constructor(
  savedStateHandle: SavedStateHandle,
) : ViewModel() {
  /**
   * requireNotNull throws at construction if no array is stored under this key.
   */
  private val contacts =
    requireNotNull(savedStateHandle.get<Array<SettingsParticipant>>(ADVANCED_NOTIFICATION_CONTACT_LIST)).toList()

  /**
   * Example: contacts A (id 5) and B (id 7, primary) give selection 7 with the toggle on; with no
   * primary, selection is 5 and the toggle off; an empty list gives 0.
   */
  private val defaultState: StateFlow<State> = with(contacts) {
    MutableStateFlow(
      State(
        contacts = this,
        // Falls back to the first contact when none is marked primary
        selectedContactParticipantId = this.firstOrNull { it.isPrimary }?.id ?: this.firstOrNull()?.id ?: 0L,
        isFirstContactOn = this.any { it.isPrimary }
      )
    )
  }
  private val _state = MutableStateFlow(defaultState.value)
  val state: StateFlow<State> = _state

  /**
   * Unbuffered, so send suspends until the screen collects the effect.
   */
  private val _effect = Channel<Effect>()
  val effect: Flow<Effect>
    get() = _effect.receiveAsFlow()

  fun performAction(action: Action) {
    viewModelScope.launch {
      when (action) {
        is Action.Toggle -> when (action.field) {
          Field.TurnOnFirstContact ->
            if (_state.value.contacts.isEmpty()) {
              _effect.send(Effect.ShowError(com.zenribex.shared_res.R.string.no_contacts_error))
            } else {
              _state.value = _state.value.copy(isFirstContactOn = action.isChecked)
            }
        }
        is Action.SelectFirstContact -> action.participantId?.let {
          _state.value = _state.value.copy(selectedContactParticipantId = it)
        }
        Action.SaveSettings -> _effect.send(Effect.CloseScreenWithResult(
          if (_state.value.isFirstContactOn) {
            AdvancedNotificationsResult.SaveNewPrimary(_state.value.selectedContactParticipantId)
          } else {
            AdvancedNotificationsResult.RemoveCurrentPrimary
          }
        ))
      }
    }
  }

  data class State(
    val contacts: List<SettingsParticipant>,
    val selectedContactParticipantId: Long,
    val isFirstContactOn: Boolean
  )

  sealed class Action {
    data class Toggle(
      val field: Field,
      val isChecked: Boolean
    ): Action()
    data class SelectFirstContact(val participantId: Long?): Action()
    object SaveSettings: Action()
  }

  sealed class Effect {
    data class ShowError(val errorText: Int): Effect()
    data class CloseScreenWithResult(val result: AdvancedNotificationsResult): Effect()
  }

  enum class Field {
    TurnOnFirstContact,
  }
}
